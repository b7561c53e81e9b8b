/*
 * Reports a push notification setting change as a "push_notification_change" event whose only
 * parameter is the pushEnabled flag.
 */
package com.velvaren.syvazo.ixlera.analytics.model

import com.ixlera.sdk.event.TrackerParams

class SEPushNotificationChange(
    private val pushEnabled: Boolean
) : IxleraEvent {

    override fun eventName(): String = "push_notification_change"

    override fun buildTrackerParams(): TrackerParams = TrackerParams.Builder().apply {

        add("pushEnabled", pushEnabled)

    }.build()

    companion object
}
