/*
 * Sends popover callbacks to the EventLogger. The three funds events share one parameter set built
 * by params, so they always carry the same four keys.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.common.popover.PopoverCloseType
import com.velvaren.syvazo.domain.popover.FundsMessage
import com.velvaren.syvazo.platformanalytics.PopoverAnalytics

/** Logs the home popover opened, closed or dismissed, and the funds popover with its message. */
class PopoverAnalyticsImpl(private val eventLogger: EventLogger) : PopoverAnalytics {

    override fun trackPopoverOpened() = eventLogger.log("popover_open")

    /**
     * Only the close event carries how the popover was closed; the open and dismiss events have no
     * parameters.
     */
    override fun trackPopoverClosed(type: PopoverCloseType) = eventLogger.log("popover_close", "close_type" to type)

    override fun trackPopoverDismissed() = eventLogger.log("popover_dismiss")

    override fun trackFundsPopoverShown(details: FundsMessage) = eventLogger.log("funds_popover_view", *details.params())

    override fun trackFundsPopoverClicked(details: FundsMessage) = eventLogger.log("funds_popover_click", *details.params())

    override fun trackFundsPopoverAction(details: FundsMessage) = eventLogger.log("funds_popover_action", *details.params())

    /**
     * Builds the pairs that are spread into log. amount is turned into its string, and a null
     * expiresAt stays null through ?.toString() instead of becoming the text "null". anchorType is
     * passed as its own object.
     */
    private fun FundsMessage.params() = arrayOf(
        "title" to title,
        "amount" to amount.toString(),
        "expires_at" to expiresAt?.toString(),
        "anchor_type" to anchorType,
    )
}
