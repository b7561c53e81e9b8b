package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.purchase.cart.ProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant

/** A subscription offered with a purchase: its variants, the benefits it brings and its regulations. */
data class SubscriptionWithBenefitsOffer(
    val subscriptions: List<SubscriptionVariant>,
    val benefits: List<ProcessedCartSubscriptionBenefit>,
    val regulations: MarkupString,
)
