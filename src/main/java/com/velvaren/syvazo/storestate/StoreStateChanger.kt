package com.velvaren.syvazo.storestate

import com.velvaren.syvazo.domain.store.StoreGold5Id

/**
 * Changes the store mode's state and persists each change in [StoreStateStorage]; [start] brings
 * back, at the application's start, the state that an earlier process saved.
 */
class StoreStateChanger(
    private val state: StoreState,
    private val storage: StoreStateStorage,
) {

    fun start() {
        state.storeGold5Id = storage.storeGold5Id
        state.notificationTime = storage.notificationTime
    }

    fun enterStore(storeGold5Id: StoreGold5Id) {
        state.storeGold5Id = storeGold5Id
        storage.storeGold5Id = storeGold5Id
    }

    /** Leaves the store entered; the time of the last nearby-store sheet stays. */
    fun clearStore() {
        state.storeGold5Id = null
        storage.storeGold5Id = null
    }

    fun clearStoreState() = clearStore()

    fun saveNotificationTime(timeInMillis: Long) {
        state.notificationTime = timeInMillis
        storage.notificationTime = timeInMillis
    }
}
