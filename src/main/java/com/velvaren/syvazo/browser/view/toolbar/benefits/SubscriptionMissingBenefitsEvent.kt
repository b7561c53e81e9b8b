package com.velvaren.syvazo.browser.view.toolbar.benefits

import com.velvaren.syvazo.common.viewmodel.MviEvent
import com.velvaren.syvazo.feature.tooltip.action.TooltipActionDetailsSheetArgs

/**
 * What the missing benefits popover's screen is asked to do: show or dismiss the popover, open the
 * premium offer at [BuyPremium.destination] or the benefits' details sheet.
 */
internal sealed interface SubscriptionMissingBenefitsEvent : MviEvent {
    data object DismissPopover : SubscriptionMissingBenefitsEvent
    data class OpenSubscriptionMissingBenefitsPopover(val state: MissingSubscriptionPopoverUiState) : SubscriptionMissingBenefitsEvent
    data class BuyPremium(val destination: String) : SubscriptionMissingBenefitsEvent
    data class OpenTooltipActionDetails(val args: TooltipActionDetailsSheetArgs) : SubscriptionMissingBenefitsEvent
}
