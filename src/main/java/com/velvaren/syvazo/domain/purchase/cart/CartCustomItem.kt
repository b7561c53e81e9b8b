package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import java.io.Serializable

/** A custom item to put in the cart: a premium subscription variant. */
data class CartCustomItem(
    val subscriptionVariantId: SubscriptionVariantId,
    val itemType: CartCustomItemType = CartCustomItemType.PREMIUM,
) : Serializable {
    val id: SubscriptionVariantId
        get() = subscriptionVariantId
}
