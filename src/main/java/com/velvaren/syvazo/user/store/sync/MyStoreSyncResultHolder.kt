/*
 * Shares one live stream of store sync results between posters and observers.
 */
package com.velvaren.syvazo.user.store.sync

import com.velvaren.syvazo.lifecycle.VelvarenLiveData

class MyStoreSyncResultHolder {
    val results = VelvarenLiveData<SyncMyStoreResult>()
}
