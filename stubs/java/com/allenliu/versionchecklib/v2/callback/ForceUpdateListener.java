// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

/** Called when the user leaves a forced upgrade without installing. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
