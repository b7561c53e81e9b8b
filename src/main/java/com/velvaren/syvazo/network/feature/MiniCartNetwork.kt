/*
 * Declares the mini cart's server operations as Rx Singles, each emitting a CartOperationResult
 * that wraps a MiniCart; most take a command object carrying their inputs, while deleteMiniCart
 * and getMiniCart take only a nullable CartId.
 */
package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.mini.AddMiniCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.mini.AddMiniCartItems
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.mini.RemoveMiniCartItems
import com.velvaren.syvazo.domain.purchase.cart.mini.UpdateMiniCartItem
import io.reactivex.Single

/**
 * Mirrors CartNetwork for the mini cart; a null cart id reads as the empty mini cart.
 */
interface MiniCartNetwork {
    /**
     * Each command type here is specific to the mini cart, separate from the full cart's commands.
     */
    fun removeMiniItems(command: RemoveMiniCartItems): Single<CartOperationResult<MiniCart>>
    fun deleteMiniCart(cartId: CartId?): Single<CartOperationResult<MiniCart>>
    fun updateMiniItem(command: UpdateMiniCartItem): Single<CartOperationResult<MiniCart>>
    fun getMiniCart(cartId: CartId?): Single<CartOperationResult<MiniCart>>
    fun addMiniItems(command: AddMiniCartItems): Single<CartOperationResult<MiniCart>>
    /**
     * No removal counterpart for coupons is declared in this interface.
     */
    fun addMiniCoupon(command: AddMiniCartCoupon): Single<CartOperationResult<MiniCart>>
}
