// Stand-in for RecorderManager (com.github.MingYueChunQiu:RecorderManager, not served by any registry): only the members this app calls.
package com.mingyuechunqiu.recordermanager.feature.record;

public class RecorderManagerProvider {
    public static IRecorderManager newInstance() {
        return new RecorderManager();
    }
}
