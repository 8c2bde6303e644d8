/*
 * Handles JPush broadcasts: logs each intent with its extras, and when a notification is opened
 * starts MainActivity, passing along a BannerBean parsed from the push's extra JSON. Registration,
 * notification-received, rich push and connection broadcasts are only logged, and any exception is
 * caught and logged so the receiver does not crash.
 */
package com.drarivia.relieved.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.drarivia.relieved.data.http.banner.BannerBean;
import com.drarivia.relieved.data.http.push.PushModel;
import com.drarivia.relieved.ui.main.MainActivity;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
  private static final String TAG = "MyReceiver";

  /**
   * Builds one key/value line per bundle entry, reading the notification id as an int and the
   * connection flag as a boolean. The extra JSON is expanded into one line per inner key, e.g.
   * {"a":"1","b":"2"} gives two lines; an empty extra is logged and skipped, and malformed JSON is
   * logged without stopping the loop.
   */
  private static String bundleToString(Bundle bundle) {
    StringBuilder sb = new StringBuilder();
    for (String key : bundle.keySet()) {
      if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
        sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
      } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
        sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
      } else if (key.equals("cn.jpush.android.EXTRA")) {
        if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
          Logger.d("This message has no Extra data");
          continue;
        }
        try {
          JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));

          Iterator<String> it = json.keys();
          while (it.hasNext()) {
            String myKey = it.next();
            sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
          }
        } catch (JSONException e) {
          Logger.e("Get message extra JSON error!");
        }
      } else {
        sb.append("\nkey:" + key + ", value:" + bundle.get(key));
      }
    }
    return sb.toString();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      Bundle bundle = intent.getExtras();
      // Logging comes first: if the extras are null, bundleToString throws and the catch below
      // ends the call before any branch runs.
      Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
      if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
        String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
        Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

      } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
        handleMessage(context, bundle);
      } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
        Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
        int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

      } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
        Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
        Log.e("==============", "======点击了推送");
        Intent startIntent = new Intent(context, MainActivity.class);
        // Without an extra the activity still opens, just with no banner. A non-empty extra is
        // parsed as PushModel, and its banner string is parsed a second time into BannerBean
        // because it is itself JSON; malformed JSON throws, and the catch then skips starting the
        // activity.
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        if (!TextUtils.isEmpty(extra)) {
          PushModel pushModel = new Gson().fromJson(extra, PushModel.class);
          if (!TextUtils.isEmpty(pushModel.getBanner())) {
            startIntent.putExtra("bannerBean", (Serializable) new Gson().fromJson(pushModel.getBanner(), BannerBean.class));
          }
        }
        //打开自定义的Activity
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is needed because the start comes from a receiver context rather than an
        // activity, and CLEAR_TOP brings an existing MainActivity forward by clearing the
        // activities above it.
        context.startActivity(startIntent);
        Log.e("==============", "执行推送完毕");
      } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
        Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
      } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
        // Reads the connection flag from the intent directly and defaults to false when it is
        // absent.
        boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        Logger.i("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
      } else {
        Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
      }
    } catch (Exception e) {
      Log.e(TAG, "[MyReceiver] onReceive failed for " + intent.getAction(), e);
    }
  }

  private void handleMessage(Context context, Bundle bundle) {

  }
}
