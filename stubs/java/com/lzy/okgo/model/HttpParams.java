// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Request parameters: plain values (query or form fields) and files (multipart parts); null values are dropped. */
public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void putUrlParams(String key, List<String> values) {
        add(urlParamsMap, key, values);
    }

    public void putFileParams(String key, List<File> files) {
        add(fileParamsMap, key, files);
    }

    private static <V> void add(LinkedHashMap<String, List<V>> map, String key, List<V> values) {
        if (key == null || values == null) return;
        List<V> list = map.get(key);
        if (list == null) map.put(key, list = new ArrayList<>());
        for (V v : values) if (v != null) list.add(v);
    }
}
