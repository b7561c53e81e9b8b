package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import io.reactivex.Single

/**
 * The delivery methods available for one cart item.
 */
interface DeliveryNetwork {
    fun getDeliveryForItem(cartItemId: CartItemId): Single<AvailableDeliveryMethodInfo>
}
