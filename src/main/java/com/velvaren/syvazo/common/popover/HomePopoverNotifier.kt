package com.velvaren.syvazo.common.popover

import io.reactivex.Observable

/**
 * Hands the home screen its popovers one at a time: the current one to whoever observes, the
 * next one when the shown one is cleared, none after a reset.
 */
interface HomePopoverNotifier {

    val popovers: Observable<PopoverAction>

    /** Whether a popover may be shown now (takes the session's one slot). */
    val pendingPopover: Boolean

    fun clearAndNotify()

    fun reset()

    /** Builds the session's popovers unless an info pop-up [wasDisplayed]. */
    fun triggerIfNoInfoPopUp(wasDisplayed: Boolean)

    fun observe(): Observable<PopoverAction> = popovers

    fun shouldShow(): Boolean = pendingPopover

    fun notifyPopover(wasDisplayed: Boolean) = triggerIfNoInfoPopUp(wasDisplayed)
}
