// Stand-in for com.ke.gson.sdk.ReaderTools (the gson plugin is not served): where the app sets the
// listener for JSON syntax errors. The plugin reports them from a Gson that it rewrites at build time;
// this build uses Gson as served, so nothing reports to the listener.
package com.ke.gson.sdk;

public class ReaderTools {
    private static JsonSyntaxErrorListener listener;

    public interface JsonSyntaxErrorListener {
        void onJsonSyntaxError(String exception, String invokeStack);
    }

    public static void setListener(JsonSyntaxErrorListener listener) {
        ReaderTools.listener = listener;
    }
}
