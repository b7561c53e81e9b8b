/*
 * Pairs an image asset set with a markup title and markup body for one expandable item of a
 * section.
 */
package com.velvaren.syvazo.domain.subscription.benefit

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString

data class SubscriptionPremiumBenefitsExpandable(
    val asset: ImageUrls,
    val title: MarkupString,
    val body: MarkupString
)
