package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.mini.AddMiniCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.mini.AddMiniCartItems
import com.velvaren.syvazo.domain.purchase.cart.mini.RemoveMiniCartItems
import com.velvaren.syvazo.domain.purchase.cart.mini.UpdateMiniCartItem
import io.reactivex.Single

/**
 * Mirrors CartNetwork for the mini cart; deleteMiniCart is the only call with a typed result
 * (Unit).
 */
interface MiniCartNetwork {
    fun removeMiniItems(command: RemoveMiniCartItems): Single<*>
    fun deleteMiniCart(cartId: CartId): Single<Unit>
    fun updateMiniItem(command: UpdateMiniCartItem): Single<*>
    fun getMiniCart(cartId: CartId): Single<*>
    fun addMiniItems(command: AddMiniCartItems): Single<*>
    fun addMiniCoupon(command: AddMiniCartCoupon): Single<*>
}
