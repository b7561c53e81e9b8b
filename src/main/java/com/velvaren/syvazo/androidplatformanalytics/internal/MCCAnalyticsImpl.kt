/*
 * Reports message centre activity to the EventLogger and keeps no state. Messages are reduced to
 * their wrapped id and title values, never passed whole.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.event.AEMCCMessageView
import com.velvaren.syvazo.platformanalytics.MCCAnalytics

/** Logs the message centre: a message shown or clicked, and a push of its campaigns opened. */
internal class MCCAnalyticsImpl(private val eventLogger: EventLogger) : MCCAnalytics {

    /**
     * Builds the typed view event inside the lambda given to log. destinationUrl is always null,
     * so the shown event carries no URL.
     */
    override fun onMccMessageShown(message: Message) =
        eventLogger.log { AEMCCMessageView(message.title.value, destinationUrl = null) }

    override fun onMccPushOpened(mccPushId: String, pushName: String) =
        eventLogger.log("mcc_push_open", "push_id" to mccPushId, "push_name" to pushName)

    /**
     * The click uses a plain named event with message_id and title, unlike the typed view event,
     * which receives only the title.
     */
    override fun onMccMessageClicked(message: Message) =
        eventLogger.log("mcc_message_click", "message_id" to message.id.value, "title" to message.title.value)
}
