// Stand-in for cn.jpush.android.api.JPushInterface (the JPush SDK is not served). No push server is
// rebuilt: the stand-in keeps its state (registration id, tags) on this machine, in shared
// preferences, and answers tag operations by delivering the result broadcast to the app's
// JPushMessageReceiver. No notification ever arrives from outside: openNotification plays the tap on one.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Set;

public class JPushInterface {
    /** Action of the result broadcasts that JPushMessageReceiver takes. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATION = "operation";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_TAGS = "tags";
    private static final String TAG = "JPush";
    private static final String PREFERENCES = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_TAGS = "tags";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Registers this device once: makes its registration id and tells the app with the
     * REGISTRATION broadcast, as the SDK does on its first registration.
     */
    public static void init(Context context) {
        SharedPreferences preferences = preferences(context);
        if (preferences.contains(KEY_REGISTRATION_ID)) return;
        String id = Long.toHexString(new SecureRandom().nextLong() & Long.MAX_VALUE);
        preferences.edit().putString(KEY_REGISTRATION_ID, id).apply();
        if (debugMode) Log.d(TAG, "registered as " + id);
        Intent registered = appIntent(context, "cn.jpush.android.intent.REGISTRATION");
        registered.putExtra("cn.jpush.android.REGISTRATION_ID", id);
        context.sendBroadcast(registered);
    }

    /** The id given by init; "" before it. */
    public static String getRegistrationID(Context context) {
        return preferences(context).getString(KEY_REGISTRATION_ID, "");
    }

    /** With no push server there is no one to report to: the report is only logged. */
    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
        if (debugMode) Log.d(TAG, "notification opened: " + msgId + " (platform " + platform + ")");
    }

    /**
     * What the push service does when the user taps one of its notifications (there is no push
     * server, so none is shown: a test calls this): NOTIFICATION_OPENED with the notification's extras.
     */
    public static void openNotification(Context context, int notificationId, String extras) {
        Intent opened = appIntent(context, "cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.NOTIFICATION_ID", notificationId);
        opened.putExtra("cn.jpush.android.EXTRA", extras);
        context.sendBroadcast(opened);
    }

    /** Replaces this device's tags; the result comes as onTagOperatorResult with that sequence. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        preferences(context).edit().putStringSet(KEY_TAGS, tags).apply();
        Intent result = appIntent(context, ACTION_RECEIVE_MESSAGE);
        result.putExtra(EXTRA_OPERATION, "tag");
        result.putExtra(EXTRA_SEQUENCE, sequence);
        result.putExtra(EXTRA_ERROR_CODE, 0);
        result.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags));
        context.sendBroadcast(result);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static Intent appIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
