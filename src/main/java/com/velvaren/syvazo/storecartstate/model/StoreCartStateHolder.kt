/*
 * Holds the cart's observable state. stateLiveData carries the StoreCartState for observers,
 * cartLiveData the local cart, and cart the remote StoreCart from the last sync.
 * StoreCartStateChanger fills all three.
 */
package com.velvaren.syvazo.storecartstate.model

import com.velvaren.syvazo.domain.store.msco.SessionId
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.lifecycle.VelvarenLiveData

class StoreCartStateHolder {
    val stateLiveData: VelvarenLiveData<StoreCartState> = VelvarenLiveData()
    /**
     * Starts as emptyLocalStoreCart, so value holds a cart before any load.
     */
    val cartLiveData = VelvarenLiveData<LocalStoreCart>().also {
        it.value = emptyLocalStoreCart
    }

    val synchronizedCartSessionId: SessionId
        get() = cartLiveData.value.sessionId!!

    /** The session of the device's cart, or null before the store has given one. */
    fun getSessionId(): SessionId? = cartLiveData.value?.sessionId

    var cart: StoreCart? = null
        private set

    fun postCartState(cartState: StoreCartState) {
        stateLiveData.postValue(cartState)
    }

    /**
     * Both LiveData updates are posted and arrive later, while cart changes at once, so right
     * after this call cart can be newer than cartLiveData.value.
     */
    fun setSynchronizedCart(synchronizedStoreCartPair: Pair<LocalStoreCart, StoreCart>) {
        postCartState(LoadedCartState(synchronizedStoreCartPair.first))
        cartLiveData.postValue(synchronizedStoreCartPair.first)
        cart = synchronizedStoreCartPair.second
    }

    fun setLoadingState() {
        postCartState(LoadingCartState(null))
    }

    fun setLocalCart(localCart: LocalStoreCart) {
        cartLiveData.value = localCart
    }
}
