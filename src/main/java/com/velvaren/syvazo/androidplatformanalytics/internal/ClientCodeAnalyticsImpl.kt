/*
 * Turns each client code sheet callback into one call on the shared EventLogger and keeps no
 * state, so the calls may come in any order. The shown event is a typed event class; the copy,
 * close and card click events use plain string names with key-value pairs.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.featured.FeaturedCardType
import com.velvaren.syvazo.event.AEClientCodeBottomSheetView
import com.velvaren.syvazo.platformanalytics.ClientCodeAnalytics

/** Logs the client code sheet: shown, copied, closed, and a click on its card. */
class ClientCodeAnalyticsImpl(private val eventLogger: EventLogger) : ClientCodeAnalytics {

    override fun onClientCodeShown() = eventLogger.log(::AEClientCodeBottomSheetView)

    override fun onClientCodeCopied() = eventLogger.log("client_code_copy")

    override fun onClientCodeClosed() = eventLogger.log("client_code_close")

    /**
     * The card type goes out as the value itself, not converted to a string here.
     */
    override fun onClientCodeCardClicked(prevCardType: FeaturedCardType) =
        eventLogger.log("client_code_card_click", "card_type" to prevCardType)
}
