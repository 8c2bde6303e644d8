package com.library.base.event

/**
 * 事件
 */
interface BaseEvent {
    /**
     * 事件码
     */
    val code: Int
}
