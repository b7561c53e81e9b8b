/*
 * Turns an action, a label and an IxleraEvent into the SDK's CustomEvent and sends it through
 * Tracker. Params is also the argument type that IxleraAnalyticsImpl passes to LogIxleraEvent.
 */
package com.velvaren.syvazo.ixlera.analytics

import com.velvaren.syvazo.ixlera.analytics.model.IxleraEvent
import com.ixlera.sdk.event.Tracker
import com.ixlera.sdk.event.model.CustomEvent
import org.koin.core.annotation.Singleton

@Singleton
class IxleraAnalyticsEventLogger {

    data class Params(
        val action: String,
        val label: String,
        val event: IxleraEvent,
    )

    fun sendEvent(params: Params) {
        val (action, label, event) = params
        /**
         * The event converts itself into tracker parameters; this class adds nothing beyond action
         * and label.
         */
        val customEvent = CustomEvent(
            action,
            label,
            event.buildTrackerParams(),
        )
        Tracker.send(customEvent)
    }
}
