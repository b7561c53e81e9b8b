package com.velvaren.syvazo.network.feature

import com.velvaren.syvazo.domain.purchase.cart.AddCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.AddCartItems
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItems
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.ChangeCartItemsSelection
import com.velvaren.syvazo.domain.purchase.cart.MergeInfoPointCart
import com.velvaren.syvazo.domain.purchase.cart.RemoveCartCoupon
import com.velvaren.syvazo.domain.purchase.cart.RemoveCartItems
import com.velvaren.syvazo.domain.purchase.cart.UpdateCartItem
import io.reactivex.Single

/**
 * All results except deleteCart are star-projected Singles, so callers cast the payload
 * themselves.
 */
interface CartNetwork {
    fun updateItem(command: UpdateCartItem): Single<*>
    fun mergeInfoPoint(command: MergeInfoPointCart): Single<*>
    fun addItems(command: AddCartItems): Single<*>
    fun customItems(items: CartCustomItems): Single<*>
    fun removeCoupon(command: RemoveCartCoupon): Single<*>
    /**
     * Only completion or failure matters here; the result carries Unit, not cart data.
     */
    fun deleteCart(cartId: CartId): Single<Unit>
    fun getCart(cartId: CartId): Single<*>
    fun addCoupon(command: AddCartCoupon): Single<*>
    fun changeItemsSelection(command: ChangeCartItemsSelection): Single<*>
    fun removeItems(command: RemoveCartItems): Single<*>
}
