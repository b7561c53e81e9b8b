/*
 * Resolves which store is the context store and combines it with the user's store list.
 * observeContextStore passes each MyStores result to resolveContextStore, which picks one of three
 * paths. No id selects the current store, and an id among the user's stores is selected directly.
 * Any other id is fetched through loadStoreDetails and placed at the front of the list. Every path
 * wraps its result in a Resource.
 */
package com.velvaren.syvazo.user.store.context

import com.velvaren.syvazo.domain.mystore.ContextStores
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.model.flatMapResource
import com.velvaren.syvazo.network.model.mapResource
import com.velvaren.syvazo.user.store.details.LoadStoreDetails
import com.velvaren.syvazo.user.store.mystore.LoadMyStores
import io.reactivex.Observable
import org.koin.core.annotation.Factory

@Factory
class LoadContextStoreWithStoreList(
    private val loadStoreDetails: LoadStoreDetails,
    private val loadMyStores: LoadMyStores
) {

    /**
     * A null id is allowed and leads to selecting myStores.currentStoreId.
     */
    fun observeContextStore(contextStoreId: StoreId?): Observable<Resource<ContextStores>> {
        return loadMyStores.observeStores()
            .flatMapResource { myStores ->
                resolveContextStore(
                    contextStoreId = contextStoreId,
                    loadContextStore = this,
                    myStores = myStores
                )
            }
    }

    fun loadContextStoreFromNetwork(
        contextStoreId: StoreId,
        myStores: MyStores
    ): Observable<Resource<ContextStores>> {
        // toResourceObservable wraps the store load in a Resource, and mapResource builds the
        // result from the loaded store.
        return loadStoreDetails.loadStore(contextStoreId)
            .toResourceObservable()
            .mapResource {
                buildContextStores(myStores, it)
            }
    }

    fun defaultContextStores(myStores: MyStores): Observable<Resource<ContextStores>> {
        // Selects myStores.currentStoreId; the store list is kept as is.
        return Observable.just(
            Resource.success(
                ContextStores(
                    myStores.stores,
                    myStores.currentStoreId
                )
            )
        )
    }

    fun loadWithKnownStore(
        myStores: MyStores,
        contextStoreId: StoreId
    ): Observable<Resource<ContextStores>> {
        // first throws if no store matches, so the id must already be among myStores.stores, as
        // resolveContextStore checks. The selected id equals contextStoreId.
        return Observable.just(
            Resource.success(
                ContextStores(
                    myStores.stores,
                    myStores.stores
                        .first { store -> store.id == contextStoreId }
                        .id
                )
            )
        )
    }

    companion object {

        // Without an id the default stores are used; an id missing from the user's stores is loaded separately.
        private fun resolveContextStore(
            contextStoreId: StoreId?,
            loadContextStore: LoadContextStoreWithStoreList,
            myStores: MyStores
        ): Observable<Resource<ContextStores>> {
            // Null when the id is null or is not among the user's stores.
            val knownStore = contextStoreId?.let { id ->
                myStores.stores.firstOrNull { it.id == id }
            }

            return when {
                contextStoreId == null -> loadContextStore.defaultContextStores(myStores)
                knownStore != null -> loadContextStore.loadWithKnownStore(
                    myStores = myStores,
                    contextStoreId = contextStoreId
                )

                else -> loadContextStore.loadContextStoreFromNetwork(
                    contextStoreId = contextStoreId,
                    myStores = myStores
                )
            }
        }

        /**
         * For example, stores [A, B] and a fetched store C give [C, A, B] with C selected. A store
         * already in the list would appear twice, so this is reached only for ids not found among
         * the user's stores.
         */
        private fun buildContextStores(
            myStores: MyStores,
            contextStore: Store
        ): ContextStores {
            return ContextStores(
                listOf(contextStore, *myStores.stores.toTypedArray()),
                contextStore.id
            )
        }
    }
}
