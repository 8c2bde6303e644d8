/*
 * Sends tag requests to JPush under a sequence number chosen by the caller, and logs each
 * operation result that JPush reports back. handleAction forwards only non-alias requests whose
 * action is ACTION_SET. All four result callbacks route to finish, which logs the sequence, error
 * code and tags. The logged sequence is what ties a result to its request. One shared instance is
 * created when the class loads and is returned by getInstance.
 */
package com.drarivia.relieved.jpush;

import android.content.Context;
import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sends tag requests to JPush under their sequence number and logs each result that JPush reports
 * (MyJPushMessageReceiver).
 */
public class JPushTagManager {
    /** Replaces the device's tags with the request's tags. */
    public static final int ACTION_SET = 2;

    private static final JPushTagManager INSTANCE = new JPushTagManager();

    public static JPushTagManager getInstance() {
        return INSTANCE;
    }

    public static class TagAliasRequest {
        public int action;
        public boolean isAliasAction;
        public Set<String> tags;
    }

    public void handleAction(Context context, int sequence, TagAliasRequest request) {
        // Alias requests, and any action other than ACTION_SET, fall through silently: nothing is
        // sent or logged.
        if (!request.isAliasAction && request.action == ACTION_SET) {
            JPushInterface.setTags(context, sequence, request.tags);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        finish(message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        finish(message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        finish(message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        finish(message);
    }

    private void finish(JPushMessage message) {
        // Every operation type uses this same format, so the log line does not say which callback
        // produced it.
        Log.i("JPushTagManager", "sequence " + message.getSequence() + " error " + message.getErrorCode() + " tags " + message.getTags());
    }
}
