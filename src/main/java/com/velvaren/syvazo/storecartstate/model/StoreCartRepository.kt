/*
 * Keeps the local store cart and the server cart in step. An edit loads the saved local cart,
 * changes it, and pushes it to the network. The server's answer is then merged with that pushed
 * cart, saved, and read back. Callers get the reloaded local cart together with the merged server
 * cart. Database calls are subscribed on one private single-thread scheduler.
 */
package com.velvaren.syvazo.storecartstate.model

import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storestate.StoreStateHolder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class StoreCartRepository(
    private val network: Network,
    private val storeCartDao: StoreCartDao,
    private val storeStateHolder: StoreStateHolder
) {

    /**
     * Work subscribed on this scheduler runs one task at a time, in submission order.
     */
    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * mergeCarts gets the same cart that was pushed, and uses it as the local side of the merge.
     */
    fun syncLocalCart(localStoreCart: LocalStoreCart): Single<Pair<LocalStoreCart, StoreCart>> {
        return Single.just(localStoreCart)
            .flatMap { pushCart(localCart = it) }
            .flatMap { mergeCarts(localCartBeforeSync = localStoreCart, storeCart = it) }
            .subscribeOn(scheduler)
    }

    /**
     * Removes the stored rows by product id. andThen makes the reload wait for the delete, and the
     * remaining cart is then synced.
     */
    fun replaceCartItems(cartItems: List<LocalStoreCartItem>): Single<Pair<LocalStoreCart, StoreCart>> {
        return storeCartDao
            .removeCartItems(cartItems.map { it.productGoldId })
            .subscribeOn(scheduler)
            .andThen(
                loadLocalCart().flatMap {
                    syncLocalCart(localStoreCart = it)
                }
            )
    }

    /**
     * Overwrites the stored cart with emptyLocalStoreCart instead of deleting it. No network sync
     * happens here.
     */
    fun clearCart(): Completable {
        return storeCartDao
            .saveCart(localCart = emptyLocalStoreCart)
            .subscribeOn(scheduler)
    }

    /**
     * The default store id is read from the holder on each call, so it follows the current store.
     */
    private fun pushCart(
        storeGold5Id: StoreGold5Id = storeStateHolder.storeGold5Id,
        localCart: LocalStoreCart
    ): Single<StoreCart> {
        return network.syncLocalStoreCart(
            storeGold5Id = storeGold5Id,
            localCart = localCart
        )
    }

    fun deleteCartForSession(sessionId: SessionId) {
        storeCartDao.setSessionId(
            sessionId = sessionId
        )
    }

    fun insertItem(storeCartItem: LocalStoreCartItem) {
        storeCartDao.addCartItem(storeCartItem)
    }

    fun loadLocalCart(): Single<LocalStoreCart> {
        return storeCartDao
            .getCart()
            .subscribeOn(scheduler)
    }

    private fun mergeCarts(
        localCartBeforeSync: LocalStoreCart,
        storeCart: StoreCart
    ): Single<Pair<LocalStoreCart, StoreCart>> {
        // The merge is saved and reloaded. updatedWith then applies the merged server cart to the
        // reloaded local cart.
        val mergedCart = storeCart.mergedWith(localCartBeforeSync)
        return storeCartDao
            .saveCart(mergedCart.toLocalCart())
            .andThen(loadLocalCart())
            .map { localCart ->
                Pair(
                    localCart.updatedWith(mergedCart),
                    mergedCart
                )
            }
    }

    /**
     * The new cart is built in memory from the stored one. Storage changes only after the server
     * responds, inside mergeCarts, so a failed push leaves the stored cart unchanged.
     */
    fun addItem(cartItem: LocalStoreCartItem): Single<Pair<LocalStoreCart, StoreCart>> {
        return loadLocalCart()
            .map { cart ->
                cart.withItem(cartItem)
            }
            .flatMap { mergedCart ->
                syncLocalCart(localStoreCart = mergedCart)
            }
    }

    fun removeItem(cartItem: LocalStoreCartItem): Single<Pair<LocalStoreCart, StoreCart>> {
        return loadLocalCart()
            .map { cart ->
                cart.withoutItem(cartItem)
            }
            .flatMap { mergedCart ->
                syncLocalCart(localStoreCart = mergedCart)
            }
    }
}
