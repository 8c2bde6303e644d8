/*
 * User profile fields plus the login token and unread message count; is_message_push is the only
 * field with a setter.
 */
package com.drarivia.relieved.data.http.user;

public class UserInfoBean {
  private String avatar;//头像
  private String bd_id;
  /**
   * Kept as an int: isMessagePush treats only 1 as on, and setIsMessagePush stores 1 or 0, so any
   * other value reads as off.
   */
  private int is_message_push;//是否开启消息推送
  private int is_skill;//是否有特长
  private String mobile;
  /**
   * security_finish, is_skill, sex and status are raw ints with no mapping here; missing values
   * read as 0.
   */
  private int security_finish;
  private int sex;//性别
  private int status;
  private String status_text;//状态
  private String token;//登陆token
  private int total_unread_num;//消息未读数
  private String user_id;//用户id
  private String user_name;//姓名

  public String getAvatar() {
    return avatar;
  }

  public String getBd_id() {
    return bd_id;
  }

  public int getIs_skill() {
    return is_skill;
  }

  public String getMobile() {
    return mobile;
  }

  public int getSecurity_finish() {
    return security_finish;
  }

  public int getSex() {
    return sex;
  }

  public int getStatus() {
    return status;
  }

  public String getStatus_text() {
    return status_text;
  }

  public String getToken() {
    return token;
  }

  public int getTotal_unread_num() {
    return total_unread_num;
  }


  public String getUser_id() {
    return user_id;
  }

  public String getUser_name() {
    return user_name;
  }

  public boolean isMessagePush() {
    return is_message_push == 1;
  }

  public void setIsMessagePush(boolean isMessagePush) {
    this.is_message_push = isMessagePush ? 1 : 0;
  }
}
