package com.velvaren.syvazo.domain.mystore

import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreId

/** The user's stores and the one chosen now, if any. */
data class MyStores(
    val stores: List<Store>,
    val currentStoreId: StoreId?,
) {
    /** The chosen store; null when none is chosen. */
    val selectedStore: Store?
        get() = stores.firstOrNull { it.id == currentStoreId }

    /** The chosen store, else the first one; null when there is none. */
    fun primaryStore(): Store? = stores.firstOrNull { it.id == currentStoreId } ?: stores.firstOrNull()

    companion object {
        /** No stores and none chosen. */
        fun emptyStores() = MyStores(emptyList(), null)

        /** Just [store], chosen. */
        fun fromStore(store: Store) = MyStores(listOf(store), store.id)
    }
}
