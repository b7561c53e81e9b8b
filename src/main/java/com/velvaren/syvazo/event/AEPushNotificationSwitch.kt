/*
 * Analytics event push_notification_switch. Its Bundle holds one switch_enabled boolean taken
 * straight from the constructor, with no other keys.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEPushNotificationSwitch(
    val switchEnabled: Boolean
): AnalyticsEvent {
    val maxLength: Int = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "push_notification_switch"
    override fun toBundle() = Bundle().apply {
        putBoolean("switch_enabled", switchEnabled)
    }
}
