/*
 * Mutable app-level settings: login state, privacy switch, API host type, announcement flag, last
 * version code and a location permission timestamp, each with a getter and a setter.
 */
package com.drarivia.relieved.data.prefs;

public class AppModel {
  /**
   * Stored as a long; nothing here fixes its unit, so readers must use the same unit as the
   * writer.
   */
  private long showLocationPermissionTime;
  private int lastVersionCode;
  private boolean isLogin;//登陆状态
  /**
   * Starts true, so a freshly built AppModel reports the privacy switch on; every other field
   * starts at false or 0.
   */
  private boolean privacySwitch = true;//隐私政策开关,默认打开
  private int apiUrlHostType;//接口类型
  private boolean isShowInform_v2;//是否显示公告

  public int getApiUrlHostType() {
    return apiUrlHostType;
  }

  public int getLastVersionCode() {
    return lastVersionCode;
  }

  public long getShowLocationPermissionTime() {
    return showLocationPermissionTime;
  }

  public boolean isLogin() {
    return isLogin;
  }

  public boolean isShowInform() {
    return isShowInform_v2;
  }

  public boolean isPrivacySwitch() {
    return privacySwitch;
  }

  public void setApiUrlHostType(int apiUrlHostType) {
    this.apiUrlHostType = apiUrlHostType;
  }

  public void setLastVersionCode(int lastVersionCode) {
    this.lastVersionCode = lastVersionCode;
  }

  public void setLogin(boolean login) {
    isLogin = login;
  }

  public void setPrivacySwitch(boolean privacySwitch) {
    this.privacySwitch = privacySwitch;
  }

  public void setShowInform(boolean showInform) {
    isShowInform_v2 = showInform;
  }

  public void setShowLocationPermissionTime(long showLocationPermissionTime) {
    this.showLocationPermissionTime = showLocationPermissionTime;
  }
}
