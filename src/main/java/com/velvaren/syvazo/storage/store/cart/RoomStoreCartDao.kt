/*
 * Room DAO for the cart and cart-item tables; the Rx-typed methods return Single or Completable,
 * and the others run directly on the calling thread.
 */
package com.velvaren.syvazo.storage.store.cart

import androidx.room.Dao

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface RoomStoreCartDao {
    fun loadCartWithItems(): Single<DBStoreCartWithCartItems>

    fun insertCart(cart: DBStoreCart): Completable

    fun insertCartItems(cartItems: List<DBStoreCartItem>): Completable

    fun insertCartItem(cartItem: DBStoreCartItem): Long

    /**
     * When the insert reports -1, the stored row with the same productGoldId is deleted and the
     * new item is not written in its place.
     */
    fun insertCartItemIfNew(cartItem: DBStoreCartItem) {
        // -1 means the item was not inserted because it already exists
        if (insertCartItem(cartItem) == -1L) {
            deleteCartItem(cartItem.productGoldId)
        }
    }

    fun updateSessionId(sessionId: String)

    fun deleteCartItem(productGoldId: String)

    fun deleteCartItemsByProductGoldIds(productGoldIds: List<String>): Completable
}
