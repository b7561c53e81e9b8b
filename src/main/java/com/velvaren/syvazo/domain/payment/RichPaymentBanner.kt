package com.velvaren.syvazo.domain.payment

import com.velvaren.syvazo.domain.banner.infobanner.MarkupInfoBanner
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId

/** A payment banner that applies to some cart items and subscriptions. */
data class RichPaymentBanner(
    val infoBanner: MarkupInfoBanner,
    val cartItems: List<CartItemId>,
    val subscriptions: List<SubscriptionVariantId>,
)
