/*
 * Drives the store cart's state. Each public operation calls the repository, then writes the
 * outcome into the StoreCartStateHolder, and often hands the remote StoreCart to a caller
 * callback. Adding, removing and merging items first mark the state as loading. On success they
 * store the synced local/remote pair; on failure they rebuild the state from the locally stored
 * cart, so it does not stay in loading. Subscriptions observe on the main thread and are bound to
 * autoDisposer, except in loadCart, which returns its stream for the caller to subscribe.
 */
package com.velvaren.syvazo.storecartstate.model

import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.extension.fold
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class StoreCartStateChanger(
    private val repository: StoreCartRepository,
    private val stateHolder: StoreCartStateHolder,
    private val autoDisposer: AutoDisposer
) {
    /**
     * Same as refreshCart: both go through syncCart, which clears the cart.
     */
    fun reloadCart() {
        syncCart()
    }

    /**
     * Apart from the loading state set at once, nothing runs until the returned Observable is
     * subscribed. An empty cart posts EmptyCartState, calls the action with null and is not
     * synced. A cart with items posts LoadingCartState(cart) and is synced; the action then gets
     * the remote cart, while the stream emits the local one.
     */
    fun loadCart(onCartRefreshedAction: StoreCart?.() -> Unit): Observable<Resource<LocalStoreCart>> {
        stateHolder.setLoadingState()
        repository
            .loadLocalCart()
            .doOnSuccess { cart: LocalStoreCart ->
                cart
                    .hasItems()
                    .fold<StoreCartState>(
                        ifTrue = LoadingCartState(cart),
                        ifFalse = EmptyCartState
                    ).also { state: StoreCartState ->
                        stateHolder.postCartState(state)
                        if (state == EmptyCartState) {
                            onCartRefreshedAction(null)
                        }
                    }
            }
            // Only a cart with items is synchronized with the remote one
            .filter { it.hasItems() }
            .flatMapSingleElement { repository.syncLocalCart(it) }
            .doOnSuccess {
                // Here first is the synced local cart and second the remote StoreCart.
                stateHolder.setSynchronizedCart(it)
                onCartRefreshedAction(it.second)
            }
            .map { it.first }
            .toResourceObservable()
            .run { return this }
    }

    fun mergeCartItems(
        cartItems: List<LocalStoreCartItem>,
        onCartRefreshedAction: StoreCart?.() -> Unit
    ) {
        stateHolder.setLoadingState()

        // On error the callback is not called, and postLocalCartState rebuilds the state from the
        // stored local cart.
        repository
            .replaceCartItems(cartItems)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(autoDisposer))
            .subscribe({ pair ->
                stateHolder.setSynchronizedCart(pair)
                onCartRefreshedAction(pair.second)
            }, { postLocalCartState() })
    }

    /**
     * A non-empty cart gets LoadingCartState(localCart) and not LoadedCartState, since no synced
     * remote cart backs it; an empty cart gets EmptyCartState.
     */
    private fun postLocalCartState() {
        repository
            .loadLocalCart()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(autoDisposer))
            .subscribe({ localCart ->
                stateHolder.setLocalCart(localCart)
                stateHolder.postCartState(
                    localCart.hasItems().fold<StoreCartState>(
                        ifTrue = LoadingCartState(localCart),
                        ifFalse = EmptyCartState
                    )
                )
            }, {})
    }

    /**
     * andThen reads the local cart only after clearCart completes, so the holder receives the
     * cleared cart. EmptyCartState is posted whatever that read returns.
     */
    fun syncCart() {
        repository
            .clearCart()
            .andThen(repository.loadLocalCart())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(autoDisposer))
            .subscribe { localCart ->
                stateHolder.setLocalCart(localCart)
                stateHolder.postCartState(EmptyCartState)
            }
    }

    /**
     * Unlike the other item operations, this sets no loading state, posts no cart state, does not
     * sync and calls no callback; only the holder's local cart is replaced.
     */
    fun addCartItemWithSession(storeCartItem: LocalStoreCartItem, sessionId: SessionId) {
        repository.insertItem(storeCartItem)
        repository.deleteCartForSession(sessionId)

        repository
            .loadLocalCart()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(autoDisposer))
            .subscribe { localCart -> stateHolder.setLocalCart(localCart) }
    }

    fun refreshCart() {
        syncCart()
    }

    /**
     * Same success and failure handling as mergeCartItems, with addItem as the repository call.
     */
    fun addItemToCart(
        cartItem: LocalStoreCartItem,
        onCartRefreshedAction: StoreCart?.() -> Unit
    ) {
        stateHolder.setLoadingState()

        repository
            .addItem(cartItem)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(autoDisposer))
            .subscribe({ pair ->
                stateHolder.setSynchronizedCart(pair)
                onCartRefreshedAction(pair.second)
            }, { postLocalCartState() })
    }

    /**
     * Mirrors addItemToCart, using removeItem.
     */
    fun removeCartItem(cartItem: LocalStoreCartItem, onCartRefreshedAction: StoreCart?.() -> Unit) {
        stateHolder.setLoadingState()

        repository
            .removeItem(cartItem)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(autoDisposer))
            .subscribe({ pair ->
                stateHolder.setSynchronizedCart(pair)
                onCartRefreshedAction(pair.second)
            }, { postLocalCartState() })
    }
}
