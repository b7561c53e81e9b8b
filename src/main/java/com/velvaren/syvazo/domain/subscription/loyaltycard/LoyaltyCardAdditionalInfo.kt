package com.velvaren.syvazo.domain.subscription.loyaltycard

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo

/** What the loyalty card shows besides its number: a description and the featured cards under it. */
data class LoyaltyCardAdditionalInfo(
    val description: MarkupString,
    val featuredCards: List<FeaturedCardInfo>,
)
