/*
 * Lists the event codes passed around as BaseEvent, each constant supplying its own code. All
 * codes are distinct: 0 to 23 in sequence, PHOTO at 10002, and three negative values for clearing
 * auto-login info, logging out and logging in.
 */
package com.drarivia.relieved.util

import com.library.base.event.BaseEvent

enum class EventEnum(override val code: Int) : BaseEvent {
    //切换环境
    SWITCH_URL(0),
    //退出登录
    LOGIN_KICK_OUT(1),
    //修改了个人信息没有认证
    USER_NOT_CERTIFICATION(2),
    //首页切换到任务
    MAIN_SHOW_TASK_MAIN_FRAGMENT(3),

    QUALIFICATION_STATE_CHANGE(4),
    //保存紧急联系人
    SAVE_EMERGENCY_CONTACT(5),
    //显示登录首页
    SHOW_LOGIN_MAIN(6),
    //显示设置护理技能标签页
    SHOW_SET_SKILL_TAG(7),
    //显示人脸认证主页
    SHOW_AUTHENTICATION_MAIN(8),
    //报警提示
    CALL_POLICE(9),

    TASK_ORDER_STATUS_CHANGE(10),
    //保存排班情况
    SAVE_WORK_SCHEDULING(11),
    //跳往接收task列表
    GO_RECEIVING_MAIN_TASK(12),
    //用户认证状态改变
    USER_AUTHENTICATION_STATUS_CHANGE(13),
    //扫描条码回调
    BLOOD_INPUT_BARCODE_SUCCESS(14),

    TASK_ROUTE_EDIT_SUCCESS(15),

    //微信登录成功
    WE_CHAT_LOGIN_SUCCESS(16),
    //微信分享成功
    WE_CHAT_SHARE_SUCCESS(17),

    ON_UPGRADE(18),

    TASK_UP_REMAKES(19),

    MAIN_SHOW_TASK_OTA_FRAGMENT(20),

    GO_RECEIVING_OTA_TASK(21),


    SIGN_ACTIVITY_RESULT(22),

    SIGN_SUBMIT_SUCCESS(23),

    /**
     * Sits well apart from the 0 to 23 run of the other positive codes.
     */
    PHOTO(10002),
    //清除自动登录的用户信息
    CLEAR_LOGIN_USER_INFO(-997),
    //退出登录
    LOGIN_OUT(-999),
    //登录成功
    LOGIN_SUCCESS(-998)
}
