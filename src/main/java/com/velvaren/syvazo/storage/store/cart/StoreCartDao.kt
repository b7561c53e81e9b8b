/*
 * Domain-facing cart storage that takes and returns domain types; getCart, saveCart and
 * removeCartItems are Rx-typed, while setSessionId and addCartItem return nothing.
 */
package com.velvaren.syvazo.storage.store.cart

import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem

import io.reactivex.Completable
import io.reactivex.Single

interface StoreCartDao {
    fun getCart(): Single<LocalStoreCart>

    fun setSessionId(sessionId: SessionId)

    fun saveCart(localCart: LocalStoreCart): Completable

    fun addCartItem(localCartItem: LocalStoreCartItem)

    fun removeCartItems(productGoldIds: List<ProductGoldId>): Completable
}
