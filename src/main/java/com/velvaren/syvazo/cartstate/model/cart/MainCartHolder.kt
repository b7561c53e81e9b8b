/*
 * Keeps the latest main cart in a MutableStateFlow of LoadedCartState, where null means none is
 * loaded. update and updateCart both wrap a Cart and replace the value, and clear sets it back to
 * null. As a CartStateHolder it serves that flow as the main cart and an empty flow as the mini
 * cart.
 */
package com.velvaren.syvazo.cartstate.model.cart

import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.cartstate.model.LoadedCartState
import com.velvaren.syvazo.cartstate.model.MiniCartState
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.koin.core.annotation.Single

/**
 * Holds the last cart loaded for the cart screen (null until one is loaded or after a clear).
 */
@Single
class MainCartHolder : CartStateHolder {

    /**
     * A StateFlow hands new collectors the current value at once and skips a value equal to the
     * one it holds.
     */
    private val state = MutableStateFlow<LoadedCartState?>(null)

    fun observe(): Flow<LoadedCartState?> = state

    fun getState(): LoadedCartState? = state.value

    fun update(cart: Cart) {
        state.value = LoadedCartState(cart)
    }

    fun updateCart(cart: Cart) = update(cart)

    fun clear() {
        state.value = null
    }

    override fun observeMainCart(): Flow<LoadedCartState?> = observe()

    /**
     * emptyFlow completes at once without emitting anything.
     */
    override fun observeMiniCart(): Flow<MiniCartState> = emptyFlow()

    /**
     * False while no cart is held; otherwise LoadedCartState.containsItem decides.
     */
    override fun containsItem(itemId: CartItemId): Boolean = state.value?.containsItem(itemId) == true
}
