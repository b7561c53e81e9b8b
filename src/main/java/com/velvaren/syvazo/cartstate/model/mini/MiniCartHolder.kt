package com.velvaren.syvazo.cartstate.model.mini

import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.cartstate.model.LoadedCartState
import com.velvaren.syvazo.cartstate.model.MiniCartState
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Holds the mini cart: the ids and quantities of what the user has in the cart, which product
 * screens read to show "in cart" and quantities.
 */
class MiniCartHolder : CartStateHolder {

    private val state = MutableStateFlow<MiniCartState>(MiniCartState.NotLoaded)

    fun observe(): Flow<MiniCartState> = state

    suspend fun collect(collector: FlowCollector<MiniCartState>) {
        state.collect(collector)
    }

    fun updateMiniCart(cart: MiniCart) {
        state.value = MiniCartState.Loaded(cart)
    }

    fun clear() {
        state.value = MiniCartState.NotLoaded
    }

    fun isLoaded(): Boolean = state.value is MiniCartState.Loaded

    fun getCartId(): CartId? = (state.value as? MiniCartState.Loaded)?.cart?.id

    /** 0 when the item is not in the mini cart or no mini cart is loaded. */
    fun getItemQuantity(itemId: CartItemId): Int =
        (state.value as? MiniCartState.Loaded)?.cart?.items
            ?.filter { it.itemId == itemId }
            ?.sumOf { it.quantity }
            ?: 0

    override fun containsItem(itemId: CartItemId): Boolean = getItemQuantity(itemId) > 0

    override fun observeMainCart(): Flow<LoadedCartState?> = emptyFlow()

    override fun observeMiniCart(): Flow<MiniCartState> = observe()
}
