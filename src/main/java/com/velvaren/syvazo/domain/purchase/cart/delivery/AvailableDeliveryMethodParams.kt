package com.velvaren.syvazo.domain.purchase.cart.delivery

import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/** What the delivery methods sheet is opened for: one offer (by its cart item) or methods already known. */
sealed class AvailableDeliveryMethodParams {
    abstract val merchantName: String

    /** The methods of the offer that [cartItemId] adds to the cart, loaded by the sheet. */
    data class ByCartItemId(
        override val merchantName: String,
        val cartItemId: CartItemId,
    ) : AvailableDeliveryMethodParams()

    /** Methods already known, shown as they are. */
    data class ByMethodInfo(
        override val merchantName: String,
        val method: AvailableDeliveryMethodInfo,
    ) : AvailableDeliveryMethodParams()
}
