package com.velvaren.syvazo.storestate

import com.velvaren.syvazo.domain.store.StoreGold5Id

/**
 * The store mode's state in memory: the store entered (null outside store mode) and when the
 * nearby-store sheet was last shown. [StoreStateChanger] writes it, [StoreStateHolder] reads it.
 */
class StoreState internal constructor() {
    @Volatile
    var storeGold5Id: StoreGold5Id? = null
        internal set

    @Volatile
    var notificationTime: Long? = null
        internal set
}
