package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.purchase.cart.AddCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.AddCartItems
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItems
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.ChangeCartItemsSelection
import com.velvaren.syvazo.domain.purchase.cart.MergeInfoPointCart
import com.velvaren.syvazo.domain.purchase.cart.RemoveCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.RemoveCartItems
import com.velvaren.syvazo.domain.purchase.cart.UpdateCartItem
import io.reactivex.Single

/**
 * Every call answers with the cart as the server left it, or the reason it refused the change.
 */
interface CartNetwork {
    fun updateItem(command: UpdateCartItem): Single<CartOperationResult<Cart>>
    fun mergeInfoPoint(command: MergeInfoPointCart): Single<CartOperationResult<Cart>>
    fun addItems(command: AddCartItems): Single<CartOperationResult<Cart>>
    fun customItems(items: CartCustomItems): Single<CartOperationResult<Cart>>
    fun removeCoupon(command: RemoveCartCoupon): Single<CartOperationResult<Cart>>
    /**
     * Reads the whole cart; a null id (no cart yet) reads as the empty cart.
     */
    fun deleteCart(cartId: CartId?): Single<CartOperationResult<Cart>>
    /**
     * Reads the cart's preview; a null id reads as the empty cart.
     */
    fun getCart(cartId: CartId?): Single<CartOperationResult<Cart>>
    fun addCoupon(command: AddCartCoupon): Single<CartOperationResult<Cart>>
    fun changeItemsSelection(command: ChangeCartItemsSelection): Single<CartOperationResult<Cart>>
    fun removeItems(command: RemoveCartItems): Single<CartOperationResult<Cart>>
}
