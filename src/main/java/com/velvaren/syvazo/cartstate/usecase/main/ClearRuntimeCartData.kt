package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.usecase.ClearCartId
import org.koin.core.annotation.Factory

/**
 * Forgets the cart on this device (on logout): its analytics state, its saved id and the held cart.
 */
@Factory
class ClearRuntimeCartData(
    private val cartAnalyticsStateChanger: CartAnalyticsStateChanger,
    private val clearCartId: ClearCartId,
    private val holder: MainCartHolder,
) {
    fun clear() {
        cartAnalyticsStateChanger.clear()
        clearCartId.clear()
        holder.clear()
    }
}
