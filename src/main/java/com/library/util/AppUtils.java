package com.library.util;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public class AppUtils {

    /** Touches closer together than this (ms) count as one. */
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;
    static Application app;

    public static void init(Application application) {
        app = application;
    }

    /** True when this touch follows the last accepted one within MIN_CLICK_INTERVAL. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** 13812345678 -> 138****5678; shorter or empty numbers come back unchanged. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The MIME type for a path's file extension, such as video/mp4, or null when unknown. */
    public static String getMimeType(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        int query = path.indexOf('?');
        String name = query >= 0 ? path.substring(0, query) : path;
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot < name.lastIndexOf('/')) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
