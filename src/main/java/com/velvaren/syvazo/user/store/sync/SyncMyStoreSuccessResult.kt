/*
 * Carries the loaded stores as the successful store sync result.
 */
package com.velvaren.syvazo.user.store.sync

import com.velvaren.syvazo.domain.mystore.MyStores

class SyncMyStoreSuccessResult(
    val myStores: MyStores,
) : SyncMyStoreResult()
