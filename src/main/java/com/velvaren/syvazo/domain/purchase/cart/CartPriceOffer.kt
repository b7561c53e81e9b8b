package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer

/** The cart's total at the retail price and with a subscription, and the subscription offered. */
data class CartPriceOffer(
    val retailTotalPrice: CartPriceVariant,
    val subscriptionTotalPrice: CartPriceVariant,
    val subscriptionOffer: CartSubscriptionOffer,
)
