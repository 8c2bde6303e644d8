/*
 * Passes each alias, tag-check, mobile number and tag operation result from the JPush SDK to the
 * JPushTagManager singleton, then lets the base receiver handle it as well.
 */
package com.drarivia.relieved.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
  @Override
  public void onAliasOperatorResult(
    Context context, JPushMessage jPushMessage) {
    // Each override calls the manager before super, so the manager sees every result first.
    JPushTagManager.getInstance().onAliasOperatorResult(context, jPushMessage);
    super.onAliasOperatorResult(context, jPushMessage);
  }

  @Override
  public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    JPushTagManager.getInstance().onCheckTagOperatorResult(context, jPushMessage);
    super.onCheckTagOperatorResult(context, jPushMessage);
  }

  @Override
  public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    JPushTagManager.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
    super.onMobileNumberOperatorResult(context, jPushMessage);
  }

  @Override
  public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    // Results of tag requests, such as those JPushTagMode sends through JPushTagManager, come back
    // through this callback.
    JPushTagManager.getInstance().onTagOperatorResult(context, jPushMessage);
    super.onTagOperatorResult(context, jPushMessage);
  }
}
