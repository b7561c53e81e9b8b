package com.velvaren.syvazo.domain.mystore

import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreId

/**
 * The stores that a search can be narrowed to, and the one chosen for it ([contextStoreId]); the
 * chosen [store] is null when the id is none of them.
 */
data class ContextStores(
    val stores: List<Store>,
    val contextStoreId: StoreId?,
) {
    val store: Store?
        get() = contextStoreId?.let { id -> stores.firstOrNull { it.id == id } }
}
