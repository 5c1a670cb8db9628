/*
 * Stand-in for OkGo 3's DBCookieStore: keeps each host's cookies on the device (in a preferences
 * file here) so that they last across restarts; expired ones are dropped when read.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {

    private final SharedPreferences store;

    public DBCookieStore(Context context) {
        store = context.getSharedPreferences("okgo_cookies", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = loadCookie(url);
        Set<String> lines = new HashSet<>();
        for (Cookie old : kept) {
            boolean replaced = false;
            // A new cookie replaces a kept one of the same name whatever its domain, whereas
            // OkGo's store matches on name and domain.
            for (Cookie cookie : cookies) replaced |= cookie.name().equals(old.name());
            if (!replaced) lines.add(old.toString());
        }
        for (Cookie cookie : cookies) lines.add(cookie.toString());
        store.edit().putStringSet(url.host(), lines).apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : store.getStringSet(url.host(), new HashSet<String>())) {
            Cookie cookie = Cookie.parse(url, line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
        }
        return cookies;
    }
}
