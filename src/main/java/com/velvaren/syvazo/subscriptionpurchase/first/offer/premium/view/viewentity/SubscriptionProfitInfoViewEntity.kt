package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.viewentity

import com.velvaren.syvazo.domain.MarkupString

/** What the subscription saves, as the offer's content gives it (both may be missing). */
data class SubscriptionProfitInfoViewEntity(
    val discountValue: String?,
    val description: MarkupString?,
)
