/*
 * Declares popover events for opened, closed with a PopoverCloseType and dismissed, plus three
 * funds-popover events that each take the FundsMessage shown.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.popover.FundsMessage
import com.velvaren.syvazo.common.popover.PopoverCloseType

interface PopoverAnalytics {
    fun trackPopoverOpened()
    fun trackPopoverClosed(type: PopoverCloseType)
    fun trackPopoverDismissed()

    fun trackFundsPopoverShown(details: FundsMessage)
    fun trackFundsPopoverClicked(details: FundsMessage)
    fun trackFundsPopoverAction(details: FundsMessage)
}
