/*
 * Turns each cart action into a command stamped with the current cart id and hands it to Network,
 * returning that call's Single unchanged. Mutating methods take the id from requireCartId, while
 * fetchCart and fetchCartPreview use retrieveCartId. The id is read when a method is called, not
 * when the Single is subscribed, so a Single that is held and subscribed later still carries the
 * id from the time of the call. Results reach callers as a CartOperationResult wrapping a Cart,
 * and nothing here caches or stores them.
 */
package com.velvaren.syvazo.cartstate.model.cart

import com.velvaren.syvazo.cartstate.usecase.RequireCartId
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItem
import com.velvaren.syvazo.domain.purchase.cart.AddCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.AddCartItem
import com.velvaren.syvazo.domain.purchase.cart.AddCartItems
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItems
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.ChangeCartItemsSelection
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.MergeInfoPointCart
import com.velvaren.syvazo.domain.purchase.cart.RemoveCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.RemoveCartItems
import com.velvaren.syvazo.domain.purchase.cart.UpdateCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import com.velvaren.syvazo.network.Network

import io.reactivex.Single

import org.koin.core.annotation.Factory

@Factory
class MainCartRepository(
    private val network: Network,
    private val requireCartId: RequireCartId,
    private val retrieveCartId: RetrieveCartId
) {

    /**
     * Takes the coupon as a raw string, unlike removeCoupon, which unwraps a CouponId through its
     * value.
     */
    fun addCoupon(coupon: String): Single<CartOperationResult<Cart>> {
        val command = AddCartCoupon(requireCartId(), coupon)
        return network.addCoupon(command)
    }

    /**
     * Each LocalCartItem is wrapped in its own AddCartItem in list order; an empty list still
     * produces a command and a network call.
     */
    fun addItems(items: List<LocalCartItem>): Single<CartOperationResult<Cart>> {
        val command = AddCartItems(requireCartId(), items.map { AddCartItem(it) })
        return network.addItems(command)
    }

    fun addCustomItems(items: List<CartCustomItem>): Single<CartOperationResult<Cart>> {
        val command = CartCustomItems(requireCartId(), items)
        return network.customItems(command)
    }

    /**
     * Both item id lists are required, while either resource list may be null; all four go into
     * the command unchanged, in this order.
     */
    fun changeItemsSelection(
        selectItems: List<CartItemId>,
        unselectItems: List<CartItemId>,
        selectResources: List<CartResourceId>?,
        unselectResources: List<CartResourceId>?
    ): Single<CartOperationResult<Cart>> {
        val command = ChangeCartItemsSelection(
            requireCartId(), selectItems, unselectItems, selectResources, unselectResources
        )
        return network.changeItemsSelection(command)
    }

    fun fetchCart(): Single<CartOperationResult<Cart>> {
        return network.deleteCart(retrieveCartId())
    }

    fun mergeInfoPointCart(infoPointCardId: String): Single<CartOperationResult<Cart>> {
        val command = MergeInfoPointCart(requireCartId(), infoPointCardId)
        return network.mergeInfoPoint(command)
    }

    fun removeCoupon(coupon: CouponId): Single<CartOperationResult<Cart>> {
        val command = RemoveCartCoupon(requireCartId(), coupon.value)
        return network.removeCoupon(command)
    }

    /**
     * The single id is wrapped in a one-element list, so removeItem, removeItems and
     * removeItemsAndResources all share the same RemoveCartItems command and endpoint.
     */
    fun removeItem(item: CartItemId): Single<CartOperationResult<Cart>> {
        val command = RemoveCartItems(requireCartId(), listOf(item))
        return network.removeItems(command)
    }

    // The given list goes to the resources slot; the item list keeps its default
    fun removeItems(items: List<CartResourceId>): Single<CartOperationResult<Cart>> {
        val command = RemoveCartItems(requireCartId(), resources = items)
        return network.removeItems(command)
    }

    /**
     * Sends both lists in one command, so items and resources are removed by a single network
     * call.
     */
    fun removeItemsAndResources(
        items: List<CartItemId>,
        resources: List<CartResourceId>
    ): Single<CartOperationResult<Cart>> {
        val command = RemoveCartItems(requireCartId(), items, resources)
        return network.removeItems(command)
    }

    fun fetchCartPreview(): Single<CartOperationResult<Cart>> {
        return network.getCart(retrieveCartId())
    }

    /**
     * Only the item's quantity and id reach the command, with quantity first; the rest of the
     * LocalCartItem is not sent.
     */
    fun updateItem(item: LocalCartItem): Single<CartOperationResult<Cart>> {
        val command = UpdateCartItem(requireCartId(), item.quantity, item.id)
        return network.updateItem(command)
    }

}
