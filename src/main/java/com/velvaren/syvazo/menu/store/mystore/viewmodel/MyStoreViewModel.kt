/*
 * Keeps the user's stores in a StateFlow that three sources write: the initial load, a store
 * choice and a successful sign-in sync. Each load or choice runs through subscribe, which stores
 * the data and reports errors to the navigator. onCleared ends those subscriptions and removes the
 * sync observer.
 */
package com.velvaren.syvazo.menu.store.mystore.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.user.store.sync.MyStoreSyncResultHolder
import com.velvaren.syvazo.user.store.sync.SyncMyStoreResult
import com.velvaren.syvazo.user.store.sync.SyncMyStoreSuccessResult
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The user's store: the user's stores as loaded (and as the sign-in sync hands them over), the
 * store chooser opened on them, and a picked store made the user's.
 */
class MyStoreViewModel(
    private val storeAnalytics: StoreAnalytics,
    private val navigator: ModuleNavigator,
    private val useCases: MyStoreUseCases,
    private val syncResultHolder: MyStoreSyncResultHolder,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Starts as an empty set of stores until the first load or sync writes it.
     */
    private val mutableStores = MutableStateFlow(MyStores.emptyStores())
    val stores: StateFlow<MyStores> = mutableStores.asStateFlow()

    private val syncObserver = Observer<SyncMyStoreResult> { result ->
        if (result is SyncMyStoreSuccessResult) mutableStores.value = result.myStores
    }

    init {
        // Observed forever, with no lifecycle owner, so onCleared must remove this observer.
        syncResultHolder.results.observeForever(syncObserver)
        subscribe(useCases.observeMyStores.observeStores()) {}
    }

    fun openStoreChooser() {
        storeAnalytics.trackMyStoreSetStatus(mutableStores.value.selectedStore != null)
        navigator.showMyStores(mutableStores.value)
    }

    fun selectStore(storeId: StoreId) {
        // Read before the change, so the analytics event can compare the old state with the newly
        // selected store.
        val hadStore = mutableStores.value.selectedStore != null
        subscribe(useCases.selectMyStore.observeMyStore(storeId)) { storeAnalytics.trackMyStoreChanged(hadStore, it.selectedStore) }
    }

    private fun subscribe(source: Observable<Resource<MyStores>>, onStores: (MyStores) -> Unit) {
        disposables.add(source.subscribe { resource ->
            resource.data?.let { mutableStores.value = it; onStores(it) }
            resource.error?.let { navigator.showAppError(it) }
        })
    }

    override fun onCleared() {
        syncResultHolder.results.removeObserver(syncObserver)
        // Stops every load and store change still running.
        disposables.clear()
        super.onCleared()
    }
}
