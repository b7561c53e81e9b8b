/*
 * Switches the context store. It records the new id in the shared ContextStoreHolder, then returns
 * the stream that resolves that id against the user's stores. The holder is updated at once, even
 * if the returned observable is never subscribed or fails.
 */
package com.velvaren.syvazo.user.store.context

import com.velvaren.syvazo.domain.mystore.ContextStores
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import io.reactivex.Observable
import org.koin.core.annotation.Factory

@Factory
class ChangeContextStore(
    private val loadContextStore: LoadContextStoreWithStoreList,
    private val contextStoreHolder: ContextStoreHolder
) {

    fun changeContextStore(contextStoreId: StoreId): Observable<Resource<ContextStores>> {
        contextStoreHolder.storeId = contextStoreId
        return loadContextStore.observeContextStore(contextStoreId)
    }
}
