// Stand-in for OkGo 3 (com.lzy.net:okgo, not served by any registry): only the members this app calls.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies on disk until they expire: one preference entry per cookie (name, domain, path). */
public class DBCookieStore {
    /**
     * This stub keeps cookies in a SharedPreferences file. The library's DBCookieStore keeps them
     * in a SQLite database.
     */
    private final SharedPreferences prefs;

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    public synchronized void saveCookie(List<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) {
            String key = c.name() + "@" + c.domain() + c.path();
            if (c.expiresAt() < System.currentTimeMillis()) editor.remove(key);
            else editor.putString(key, c.domain() + " " + c);
        }
        editor.apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String line = String.valueOf(e.getValue());
            int sp = line.indexOf(' ');
            Cookie c = sp < 0 ? null : Cookie.parse(new HttpUrl.Builder().scheme("http").host(line.substring(0, sp)).build(), line.substring(sp + 1));
            if (c == null || c.expiresAt() < System.currentTimeMillis()) editor.remove(e.getKey());
            else if (c.matches(url)) result.add(c);
        }
        editor.apply();
        return result;
    }
}
