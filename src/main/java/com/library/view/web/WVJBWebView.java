package com.library.view.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view with a JavaScript bridge. The page gets window.WebViewJavascriptBridge with
 * registerHandler(name, fn(data, respond)) and callHandler(name, data, fn(response)); pages that
 * start before it exists may queue functions in window.WVJBCallbacks or wait for the
 * WebViewJavascriptBridgeReady event. Native code does the same through registerHandler and
 * callHandler. Each message is one JSON object: handlerName, data and callbackId for a call,
 * responseId and responseData for an answer.
 */
public class WVJBWebView extends WebView {

    public interface WVJBResponseCallback {
        void onResult(Object data);
    }

    public interface WVJBHandler {
        void handler(Object data, WVJBResponseCallback callback);
    }

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){WVJBInterface.send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){if(typeof d=='function'){cb=d;d=null;}var m={handlerName:n,data:d};"
            + "if(cb){var id='js_'+(++uid);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=handlers[m.handlerName];if(!h)return;"
            + "h(m.data,function(r){if(m.callbackId)send({responseId:m.callbackId,responseData:r});});}};"
            + "var q=window.WVJBCallbacks;delete window.WVJBCallbacks;"
            + "if(q)for(var i=0;i<q.length;i++)q[i](WebViewJavascriptBridge);"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    private final List<JSONObject> startupMessages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean bridgeReady;
    private int uniqueId;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "WVJBInterface");
        setWebViewClient(new BridgeWebViewClient());
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the page's handler with data; its answer goes to callback (may be null). */
    public void callHandler(String handlerName, Object data, WVJBResponseCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", JSONObject.wrap(data));
            if (callback != null) {
                String callbackId = "native_" + (++uniqueId);
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        dispatch(message);
    }

    private void dispatch(JSONObject message) {
        if (!bridgeReady) {
            startupMessages.add(message);
            return;
        }
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
    }

    /** One message from the page, as the bridge script sends it. */
    void handleMessage(String json) {
        try {
            final JSONObject message = new JSONObject(json);
            if (message.has("responseId")) {
                WVJBResponseCallback callback = responseCallbacks.remove(message.getString("responseId"));
                if (callback != null) {
                    callback.onResult(valueOf(message.opt("responseData")));
                }
                return;
            }
            WVJBHandler handler = handlers.get(message.optString("handlerName"));
            if (handler == null) {
                Log.w("WVJBWebView", "no handler for " + message.optString("handlerName"));
                return;
            }
            handler.handler(valueOf(message.opt("data")), data -> {
                if (message.has("callbackId")) {
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", message.getString("callbackId"));
                        response.put("responseData", JSONObject.wrap(data));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                    dispatch(response);
                }
            });
        } catch (JSONException e) {
            Log.w("WVJBWebView", "bad bridge message " + json, e);
        }
    }

    private static Object valueOf(Object json) {
        return json == JSONObject.NULL ? null : json;
    }

    /** Puts the bridge into each loaded page, then sends what was called before it. */
    protected void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        bridgeReady = true;
        for (JSONObject message : startupMessages) {
            dispatch(message);
        }
        startupMessages.clear();
    }

    /** Keeps the bridge in each page; a client set over it should extend this one. */
    public class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            bridgeReady = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            injectBridge();
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void send(final String json) {
            // The page calls in on a binder thread; handlers touch views.
            mainHandler.post(() -> handleMessage(json));
        }
    }
}
