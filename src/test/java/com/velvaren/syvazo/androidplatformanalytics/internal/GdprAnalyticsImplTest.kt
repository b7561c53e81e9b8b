/*
 * Checks, with an EventLogger that collects into a list, that accepting consent logs exactly one
 * event of type AEConsentsAcceptanceChange.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AEConsentsAcceptanceChange
import com.velvaren.syvazo.event.AnalyticsEvent
import org.junit.Assert.assertTrue
import org.junit.Test

class GdprAnalyticsImplTest {

    @Test
    fun acceptedConsentLogsTheConsentChangeEvent() {
        val events = mutableListOf<AnalyticsEvent>()
        val logger = object : EventLogger {
            // Runs the builder at once so the built event can be inspected.
            override fun log(event: () -> AnalyticsEvent) { events += event() }
        }

        GdprAnalyticsImpl(logger).onPrivacyConsentAccepted()

        assertTrue(events.single() is AEConsentsAcceptanceChange)
    }
}
