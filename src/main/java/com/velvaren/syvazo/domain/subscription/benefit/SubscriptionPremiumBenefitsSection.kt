/*
 * Holds a markup header and the expandable benefit items listed under it.
 */
package com.velvaren.syvazo.domain.subscription.benefit

import com.velvaren.syvazo.domain.MarkupString

data class SubscriptionPremiumBenefitsSection(
    val header: MarkupString,
    val expandables: List<SubscriptionPremiumBenefitsExpandable>
)
