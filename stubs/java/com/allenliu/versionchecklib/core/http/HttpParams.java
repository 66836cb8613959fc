// Stand-in for CheckVersionLib (com.github.AlexLiuSheng:CheckVersionLib, not served by any registry): only the members this app calls.
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

/** Parameters of the version request. */
public class HttpParams extends LinkedHashMap<String, Object> {
}
