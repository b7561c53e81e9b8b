package com.velvaren.syvazo.browser.viewmodel.popover

import com.velvaren.syvazo.browser.popover.HomePopoverUiState
import com.velvaren.syvazo.common.popover.ShortcutsPopoverType
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import com.velvaren.syvazo.domain.destination.AvailableFundsSheetDestination
import com.velvaren.syvazo.domain.destination.CouponCenterMyCouponsDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.annotation.Factory

/**
 * Manages the state and interactions of the shortcuts popover.
 *
 * This manager handles:
 * - Storing the current popover instance according to type.
 * - Determine the open intent for specific popover
 * - Notifies a user preference generic manager about shown popover so that it knows that it was shown
 */
@Factory
internal class ShortcutsPopoverManager(
    private val changer: UserStateChanger,
) {
    /**
     * Holds at most one popover; show replaces any previous one and clear drops it.
     */
    private var popoverData: ShortcutsPopoverData? = null

    /**
     * Null both when nothing is shown and when shown with null details.
     */
    fun getUiState(): HomePopoverUiState? = popoverData?.state

    fun clear() {
        popoverData = null
    }

    fun show(
        type: ShortcutsPopoverType,
        details: HomePopoverUiState?,
    ) {
        popoverData = ShortcutsPopoverData(type = type, state = details)
    }

    /**
     * Each type has its own flag: coupon center uses the alternate setter, available funds the
     * plain one.
     */
    fun markShortcutsPopoverShown(type: ShortcutsPopoverType) {
        when (type) {
            ShortcutsPopoverType.COUPON_CENTER -> changer.setWasShownAlt(wasShown = true)
            ShortcutsPopoverType.AVAILABLE_FUNDS -> changer.setWasShown(wasShown = true)
        }
    }

    /**
     * Expression when on the enum, so a new type will not compile until it gets a destination
     * here.
     */
    fun destinationFor(type: ShortcutsPopoverType): Destination =
        when (type) {
            ShortcutsPopoverType.COUPON_CENTER -> CouponCenterMyCouponsDestination
            ShortcutsPopoverType.AVAILABLE_FUNDS -> AvailableFundsSheetDestination(source = AvailableFundsSheetSource.CMS)
        }
}
