package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.platformanalytics.ChatbotAnalytics

/** [ChatbotAnalytics] over the event logger; it has no events yet. */
@Suppress("unused")
internal class ChatbotAnalyticsImpl(
    private val eventLogger: EventLogger,
) : ChatbotAnalytics
