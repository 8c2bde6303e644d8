package com.library.util;

/**
 * The library's own settings, set once when the application starts.
 */
public class AppConfig {

    private static boolean debug;

    public static void init(boolean debug) {
        AppConfig.debug = debug;
    }
}
