/*
 * Routes the holder queries and the main-cart writes to two separate stores, MainCartHolder and
 * MiniCartHolder. It keeps no state of its own, so any number of instances share whatever those
 * holders keep.
 */
package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import com.velvaren.syvazo.cartstate.model.mini.MiniCartHolder
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.annotation.Factory

@Factory
class CartStateProxy(
    private val mainCart: MainCartHolder,
    private val miniCart: MiniCartHolder,
) : CartStateHolder {
    /**
     * Membership is answered from the mini cart only, not the main cart.
     */
    override fun containsItem(itemId: CartItemId): Boolean = miniCart.containsItem(itemId)

    override fun observeMainCart(): Flow<LoadedCartState?> = mainCart.observe()

    /**
     * Returns null when no main cart is loaded, or when the loaded cart has no coupon or no code.
     */
    fun getCouponCode(): String? =
        getMainCartState()
            ?.cart
            ?.cartCoupon
            ?.code

    fun getMiniCartId(): CartId? = miniCart.getCartId()

    fun updateMainCart(cart: Cart) {
        mainCart.update(cart)
    }

    /**
     * CartStateChanger calls this at the start of each main-cart load.
     */
    fun clearMainCart() {
        mainCart.clear()
    }

    suspend fun collectMiniCart(collector: FlowCollector<MiniCartState>) {
        miniCart.collect(collector)
    }

    fun getMainCartState(): LoadedCartState? = mainCart.getState()

    override fun observeMiniCart(): Flow<MiniCartState> = miniCart.observe()

    fun isMiniCartLoaded(): Boolean = miniCart.isLoaded()

    fun getMiniItemQuantity(itemId: CartItemId): Int = miniCart.getItemQuantity(itemId)

    /**
     * The consumer is not called at all when there is no mini cart id.
     */
    fun withMiniCartId(consumer: (CartId) -> Unit) {
        getMiniCartId()?.let { consumer.invoke(it) }
    }
}
