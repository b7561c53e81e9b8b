/*
 * Keeps two flows for the view: stores, which starts as loading, and stock, which starts null.
 * Nothing is fetched until load is called. load subscribes to the context store stream, and each
 * emission whose data names a store starts a stock subscription for this product in that store.
 * Every subscription goes into one CompositeDisposable, which onCleared clears to stop all
 * updates.
 */
package com.velvaren.syvazo.product.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.mystore.ContextStores
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.store.Store
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.user.store.context.LoadContextStoreWithStoreList
import com.velvaren.syvazo.user.store.model.StoreRepository
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The product page's store row: the user's context store (the one the holder names, else the
 * user's current store) with the store list, then the product's stock in that store; a tap on
 * the row opens the store list.
 */
class ProductStoreViewModel(
    private val id: ProductId,
    private val appNavigator: AppNavigator,
    private val loadContextStore: LoadContextStoreWithStoreList,
    private val contextStoreHolder: ContextStoreHolder,
    userStateHolder: UserStateHolder,
    private val storeRepository: StoreRepository,
    private val analytics: StoreAnalytics,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Starts as loading so the row shows progress before load's first emission arrives.
     */
    private val mutableStores = MutableStateFlow<Resource<ContextStores>>(Resource.loading())

    val stores: StateFlow<Resource<ContextStores>> = mutableStores.asStateFlow()

    private val mutableStock = MutableStateFlow<Resource<*>?>(null)

    /** Null until a context store is known. */
    val stock: StateFlow<Resource<*>?> = mutableStock.asStateFlow()

    fun load() {
        disposables += loadContextStore.observeContextStore(contextStoreHolder.storeId)
            .subscribe { resource ->
                mutableStores.value = resource
                // Every resource reaches stores, but only one whose data holds a store leads to a
                // stock request.
                resource.ifData { stores -> stores.store?.let(::loadStock) }
            }
    }

    private fun loadStock(store: Store) {
        // Keyed by this page's product id and the emitted store's id.
        disposables += storeRepository.observeProductStock(id, store.id)
            .subscribe { mutableStock.value = it }
    }

    fun onStoreClick() {
        // Reports the holder's store id as it is at the tap, before navigating.
        analytics.trackStoreSelected(contextStoreHolder.storeId)
        appNavigator.openStoreList()
    }

    override fun onCleared() {
        // Disposes both the store subscription and every stock subscription, so neither flow
        // changes after the view model is gone.
        disposables.clear()
    }
}
