// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): only the members this app calls.
package com.just.agentweb;

public class DefaultWebClient {
    /** What to do with links that only another app can open. */
    public enum OpenOtherPageWays { DISALLOW }
}
