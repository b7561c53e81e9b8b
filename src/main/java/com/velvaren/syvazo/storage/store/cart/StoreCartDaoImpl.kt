/*
 * Implements StoreCartDao on top of RoomStoreCartDao by converting between domain cart types and
 * Room entities: reads map the loaded cart with items through toLocalStoreCart, and writes build
 * the entities first.
 */
package com.velvaren.syvazo.storage.store.cart

import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.storage.toLocalStoreCart

import io.reactivex.Completable
import io.reactivex.Single

class StoreCartDaoImpl(private val roomDao: RoomStoreCartDao) : StoreCartDao {
    override fun getCart(): Single<LocalStoreCart> {
        return roomDao.loadCartWithItems().map { it.toLocalStoreCart() }
    }

    override fun setSessionId(sessionId: SessionId) {
        roomDao.updateSessionId(sessionId.value)
    }

    /**
     * The cart row is inserted before its items, and andThen starts the item insert only after the
     * cart insert completes, so an error in the cart insert skips the items. An empty product list
     * still issues an item insert with an empty list.
     */
    override fun saveCart(localCart: LocalStoreCart): Completable {
        return roomDao.insertCart(DBStoreCart(localCart)).andThen(
            roomDao.insertCartItems(localCart.products.map { DBStoreCartItem(it) })
        )
    }

    override fun addCartItem(localCartItem: LocalStoreCartItem) {
        roomDao.insertCartItemIfNew(DBStoreCartItem(localCartItem))
    }

    /**
     * Ids are unwrapped to their string values to match the stored productGoldId column.
     */
    override fun removeCartItems(productGoldIds: List<ProductGoldId>): Completable {
        return roomDao.deleteCartItemsByProductGoldIds(productGoldIds.map { it.value })
    }
}
