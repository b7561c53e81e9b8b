package com.velvaren.syvazo.domain.purchase.cart.order.item

import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId

/** A cart line that is not a product but a resource (a subscription variant), by the variant's id. */
data class CartResourceId(val variantId: SubscriptionVariantId) {
    val id: String
        get() = variantId.value
}
