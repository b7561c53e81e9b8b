package com.velvaren.syvazo.domain.subscriptionfree

/** The free loyalty programme's dashboard: the user's card data, the promotions and the category boxes. */
data class SubscriptionFreeDetails(
    val subscriptionFreeUserData: SubscriptionFreeProfileSection.SubscriptionFreeUserData,
    val promotionSection: SubscriptionFreeProfileSection.CommonPromotions,
    val boxes: SubscriptionFreeProfileSection.Categories?,
)
