package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import io.reactivex.Completable
import org.koin.core.annotation.Factory

/**
 * Removes lines and resources from the backend cart, or forgets the cart on this device.
 */
@Factory
class ClearCartData(
    private val clearRuntimeCartData: ClearRuntimeCartData,
    private val removeCartContent: RemoveCartContent,
) {
    fun clear(items: List<CartItemId>, resources: List<CartResourceId>): Completable =
        removeCartContent.remove(items, resources)

    /** Forgets the cart on this device without touching the backend. */
    fun clearLocal() {
        clearRuntimeCartData.clear()
    }
}
