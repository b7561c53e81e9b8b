package com.velvaren.syvazo.common.popover

import com.velvaren.syvazo.domain.popover.FundsMessage
import com.velvaren.syvazo.domain.user.MissingSubscriptionBenefitsContent

/** The popover that the home screen is to show next, or none. */
sealed interface PopoverAction {
    data object NoPopover : PopoverAction
    data object ShowAccountTutorial : PopoverAction
    data class ShowFundsInfo(val message: FundsMessage) : PopoverAction
    data class ShowShortcutsInfo(val type: ShortcutsPopoverType) : PopoverAction
    data class DisplayMissingBenefitsInfo(val content: MissingSubscriptionBenefitsContent) : PopoverAction
}
