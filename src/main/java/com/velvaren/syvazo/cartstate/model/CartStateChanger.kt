/*
 * Single entry point for cart mutations. Adds go to the main or mini use cases, removals go to the
 * mini use case, and loads replace the main cart kept in CartStateProxy. Load methods return cold
 * Singles, so nothing is cleared or stored until a caller subscribes.
 */
package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.cartstate.usecase.main.AddCartItems
import com.velvaren.syvazo.cartstate.usecase.main.LoadCart
import com.velvaren.syvazo.cartstate.usecase.main.MergeInfoPointCart
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.cartstate.usecase.mini.RemoveMiniItems
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import io.reactivex.Single
import org.koin.core.annotation.Singleton

@Singleton
class CartStateChanger(
    private val addCartItems: AddCartItems,
    private val addMiniItems: AddMiniItems,
    private val cartStateHolder: CartStateProxy,
    private val loadCart: LoadCart,
    private val loadInfoPointCart: MergeInfoPointCart,
    private val removeMiniCartItems: RemoveMiniItems,
) {
    /**
     * Wraps the single item in a one-element array and sends it through AddCartItems. The addItems
     * method uses AddMiniItems instead. A null promoCodes is passed on unchanged.
     */
    fun addItem(
        item: LocalCartItem,
        promoCodes: List<*>? = emptyList<Any>(),
    ) =
        addCartItems.execute(arrayOf(item), promoCodes)

    fun addItems(
        items: Array<LocalCartItem>,
        promoCodes: List<*>? = emptyList<Any>(),
    ) =
        addMiniItems.addItems(items, promoCodes)

    fun loadMainCart(): Single<Cart> =
        loadCart()
            .doOnSubscribe {
                // Clearing on subscribe means the old cart is dropped as soon as the load starts.
                // If the load then fails, the main cart stays empty, because only success stores a
                // cart.
                cartStateHolder.clearMainCart()
            }.doOnSuccess { cart ->
                cartStateHolder.updateMainCart(cart)
            }

    /**
     * Follows the same clear-on-subscribe, store-on-success order as loadMainCart, but merges the
     * cart identified by infoPointCartId.
     */
    fun loadInfoPointCart(infoPointCartId: String): Single<Cart> =
        // explicit invoke: the property shares this method's name
        loadInfoPointCart.invoke(infoPointCartId)
            .doOnSubscribe {
                cartStateHolder.clearMainCart()
            }.doOnSuccess { cart ->
                cartStateHolder.updateMainCart(cart)
            }

    fun removeItem(item: LocalCartItem) = removeItemById(item.id)

    fun removeItemById(item: CartItemId) = removeMiniCartItems.removeItem(item)

    /**
     * Each id is wrapped in a LocalCartItem with 0 as the second argument before the batch
     * removal.
     */
    fun removeItems(items: List<CartItemId>) = removeMiniCartItems.removeItems(items.map { LocalCartItem(it, 0) })
}
