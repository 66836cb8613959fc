// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.core.http;

/** GET sends the parameters in the query string. */
public enum HttpRequestMethod {
    /**
     * The library also has POST and POSTJSON.
     */
    GET
}
