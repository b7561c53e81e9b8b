/*
 * Groups the callbacks that a subscription section reports back to its owner. The factories put
 * them into UI state lambdas, adding the offer and any tooltip details that a callback expects.
 */
package com.velvaren.syvazo.purchase.subscription

import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

data class SectionSubscriptionActions(
    val onCheckChanged: (selected: Boolean) -> Unit,
    val onInfoIconClick: (details: TooltipDetails, model: CartSubscriptionOffer) -> Unit,
    val onDetailsClick: (model: CartSubscriptionOffer) -> Unit,
    val onSelectorClick: () -> Unit,
    val onConsentRegulationsClick: (checked: Boolean) -> Unit,
    val onConsentStartSubscriptionClick: (checked: Boolean) -> Unit,
)
