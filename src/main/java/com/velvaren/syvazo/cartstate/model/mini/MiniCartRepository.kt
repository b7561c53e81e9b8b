/*
 * Builds mini-cart commands around the id from retrieveCartId and passes them to Network,
 * returning its Single of CartOperationResult. That id can be null: addCoupon and addItems pass it
 * through as it is, and fetchDefaultMiniCart always asks with null. When no id exists, removeItems
 * and updateItem skip the network and answer Success(MiniCart.EMPTY).
 */
package com.velvaren.syvazo.cartstate.model.mini

import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.mini.AddMiniCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.mini.AddMiniCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.AddMiniCartItems
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.RemoveMiniCartItems
import com.velvaren.syvazo.domain.purchase.cart.mini.UpdateMiniCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.Network

import io.reactivex.Single

import org.koin.core.annotation.Factory

@Factory
class MiniCartRepository(
    private val network: Network,
    private val retrieveCartId: RetrieveCartId
) {

    fun addCoupon(coupon: CouponId): Single<CartOperationResult<MiniCart>> {
        val command = AddMiniCartCoupon(retrieveCartId(), coupon.value)
        return network.addMiniCoupon(command)
    }

    /**
     * Each MiniCartItem becomes its own AddMiniCartItem in list order; with a null cart id the
     * command is still built and sent.
     */
    fun addItems(items: List<MiniCartItem>): Single<CartOperationResult<MiniCart>> {
        val command = AddMiniCartItems(retrieveCartId(), items.map { AddMiniCartItem(it) })
        return network.addMiniItems(command)
    }

    fun fetchMiniCart(): Single<CartOperationResult<MiniCart>> {
        return network.deleteMiniCart(retrieveCartId())
    }

    fun fetchDefaultMiniCart(): Single<CartOperationResult<MiniCart>> {
        return network.getMiniCart(null)
    }

    fun removeItems(items: List<CartItemId>): Single<CartOperationResult<MiniCart>> {
        // The id is read once into a local, so the null check and the command use the same value.
        val cartId = retrieveCartId()
        // Without a cart there is nothing to remove: answer with an empty mini cart
        return if (cartId == null) {
            Single.just(CartOperationResult.Success(MiniCart.EMPTY))
        } else {
            val command = RemoveMiniCartItems(cartId, items)
            network.removeMiniItems(command)
        }
    }

    /**
     * Unlike fetchDefaultMiniCart, this passes the retrieved id, which may itself be null.
     */
    fun fetchMiniCartForCart(): Single<CartOperationResult<MiniCart>> {
        return network.getMiniCart(retrieveCartId())
    }

    fun updateItem(item: MiniCartItem): Single<CartOperationResult<MiniCart>> {
        val cartId = retrieveCartId()
        return if (cartId == null) {
            Single.just(CartOperationResult.Success(MiniCart.EMPTY))
        } else {
            // Item id goes before quantity here, the reverse of UpdateCartItem in
            // MainCartRepository.
            val command = UpdateMiniCartItem(cartId, item.itemId, item.quantity)
            network.updateMiniItem(command)
        }
    }

}
