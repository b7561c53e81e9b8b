package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import io.reactivex.Single

/**
 * The delivery payload is star-projected; callers cast it to the expected type.
 */
interface DeliveryNetwork {
    fun getDeliveryForItem(cartItemId: CartItemId): Single<*>
}
