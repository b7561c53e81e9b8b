package com.velvaren.syvazo.storestate

import com.velvaren.syvazo.domain.store.StoreGold5Id

/**
 * Reads the store mode's state: whether the user is inside a store and which one. The store mode's
 * screens, repositories and analytics read the store under the names below; all give the store
 * entered, and those that must have one throw when store mode is not active.
 */
class StoreStateHolder(private val state: StoreState) {

    /** The store entered, or null outside store mode. */
    fun get(): StoreGold5Id? = state.storeGold5Id

    fun isStoreModeActive(): Boolean = get() != null

    /** The store entered; only store mode's own calls read it. */
    val currentStoreId: StoreGold5Id
        get() = get() ?: throw IllegalStateException("Store mode is not active: no store entered")

    val storeGold5Id: StoreGold5Id get() = currentStoreId

    val gold5Id: StoreGold5Id get() = currentStoreId

    fun currentStoreId(): StoreGold5Id = currentStoreId

    fun storeId(): StoreGold5Id = currentStoreId

    fun storeGold5Id(): StoreGold5Id = currentStoreId

    fun currentStore(): StoreGold5Id = currentStoreId

    /** When the nearby-store sheet was last shown, in epoch milliseconds; null when never. */
    fun lastUpdateTime(): Long? = state.notificationTime
}
