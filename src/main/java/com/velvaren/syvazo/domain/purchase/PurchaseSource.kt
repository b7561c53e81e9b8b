package com.velvaren.syvazo.domain.purchase

/** Where a purchase (or the payment choice for it) was started from. */
enum class PurchaseSource {
    CART,
    CART_WITH_SUBSCRIPTION,
    SUBSCRIPTION,
    STORE_CART,
    STORE_ONBOARDING;

    companion object {
        /** The cart source, with a subscription or without. */
        fun from(isSubscriptionInCart: Boolean) = fromSubscriptionInCart(isSubscriptionInCart)

        /** The cart source, with a subscription or without. */
        fun fromSubscriptionInCart(isSubscriptionInCart: Boolean) =
            if (isSubscriptionInCart) CART_WITH_SUBSCRIPTION else CART
    }
}
