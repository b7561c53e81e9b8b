/*
 * Owns the store order history paged list and the live data that its data source writes into.
 * loadPagedList must run before storeOrderHistoryLiveData or refresh is used, because the lateinit
 * property throws until it is assigned. The list uses a page size of 5, an initial load hint of 15
 * and no placeholders.
 */
package com.velvaren.syvazo.order.history.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.history.model.OrderHistoryRepository
import com.velvaren.syvazo.order.view.StoreOrderItemViewEntity

@StabilityInferred(parameters = 0)
class StoreOrderHistoryViewModel(
    private val repository: OrderHistoryRepository,
    private val navigator: ModuleNavigator
) : AutoDisposableViewModel() {

    lateinit var storeOrderHistoryLiveData: LiveData<PagedList<StoreOrderItemViewEntity>>

    val hasOrdersLiveData: VelvarenLiveData<Boolean> = VelvarenLiveData()
    val navigationEvents: VelvarenLiveData<Any> = VelvarenLiveData()

    fun loadPagedList() {
        storeOrderHistoryLiveData =
            LivePagedListBuilder(
                StoreOrderHistoryPageKeyedDataSourceFactory(this, repository),
                PagedList.Config.Builder()
                    .setPageSize(5)
                    .setInitialLoadSizeHint(15)
                    .setEnablePlaceholders(false)
                    .build()
            ).build()
    }

    fun showError(appError: AppError) {
        navigator.showError(appError)
    }

    fun refresh() {
        // Invalidating the current source makes the paged list ask the factory for a new source,
        // which loads the first page again. If no list has been delivered yet, value is null and
        // nothing happens.
        storeOrderHistoryLiveData.value?.dataSource?.invalidate()
    }
}
