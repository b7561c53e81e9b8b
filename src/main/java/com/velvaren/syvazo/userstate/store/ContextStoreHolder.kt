/*
 * Holds the current store id, or null when none is set; clear() resets it to null.
 */
package com.velvaren.syvazo.userstate.store

import com.velvaren.syvazo.domain.store.StoreId

class ContextStoreHolder {

    var storeId: StoreId? = null

    fun clear() {
        storeId = null
    }
}
