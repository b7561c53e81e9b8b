/*
 * Events of the missing-benefits popover. They form a sealed set, so a when over them can be
 * exhaustive: dismissal, display, a premium purchase with its destination, and a request for the
 * info sheet.
 */
package com.velvaren.syvazo.browser.view.toolbar.benefits

import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails

internal sealed interface SubscriptionMissingBenefitsAction {

    data object OnPopoverDismiss : SubscriptionMissingBenefitsAction
    data object OnPopoverDisplayed : SubscriptionMissingBenefitsAction
    data class BuyPremiumClicked(val destination: String) : SubscriptionMissingBenefitsAction
    data class OpenMissingBenefitsInfoSheet(
        val actionDetails: TooltipActionDetails?
    ) : SubscriptionMissingBenefitsAction
}
