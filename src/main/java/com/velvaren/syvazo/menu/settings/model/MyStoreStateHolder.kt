/*
 * Keeps the last stores passed to setStores, and turns the sync holder's LiveData results into a
 * Flow; the stores change only through setStores.
 */
package com.velvaren.syvazo.menu.settings.model

import androidx.lifecycle.asFlow
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.user.store.sync.MyStoreSyncResultHolder
import org.koin.core.annotation.Factory

@Factory
internal class MyStoreStateHolder(myStoreSyncResultHolder: MyStoreSyncResultHolder) {

    var stores: MyStores = MyStores.emptyStores()
        private set
    val storesFlow = myStoreSyncResultHolder.results.asFlow()

    /**
     * Before any setStores call, this checks the empty stores.
     */
    fun hasStore(): Boolean = stores.primaryStore() != null

    fun setStores(myStores: MyStores) {
        stores = myStores
    }
}
