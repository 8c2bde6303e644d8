/*
 * Carries an event with an optional Bundle of extra data.
 */
package com.library.base.event

import android.os.Bundle

/**
 * 事件消息
 */
class EventMessage @JvmOverloads constructor(
    eventEnum: BaseEvent,
    val bundle: Bundle? = null
) {
    val event: BaseEvent = eventEnum
}
