/*
 * Loads the history's first page through the repository and sets the screen state from it. Only
 * when that page has operations does it subscribe to the pager for the paged rows. State goes out
 * through uiState, pages through pages and one-off actions through events. Every Rx chain is moved
 * to the main thread and bound to this view model with autoDispose. Taps come back in through
 * onBlockedFundsClick and onItemClick; onItemClick is handed to the factory with each page.
 */
package com.velvaren.syvazo.availablefunds.history.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.availablefunds.common.AvailableFundsHistoryItemViewEntity
import com.velvaren.syvazo.availablefunds.common.toClickParams
import com.velvaren.syvazo.availablefunds.dashboard.viewentity.ClickAvailableHistoryItemParams
import com.velvaren.syvazo.availablefunds.history.model.AvailableFundsHistoryPager
import com.velvaren.syvazo.availablefunds.history.model.AvailableFundsHistoryRepository
import com.velvaren.syvazo.availablefunds.history.viewentity.AvailableFundsHistoryViewEntityFactory
import com.velvaren.syvazo.common.paging.PagingWrapper
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsHistoryItem
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationsHistory
import com.velvaren.syvazo.domain.availablefunds.blocked.BlockedFunds
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The funds history: its first page says whether there is any history, which funds are blocked and the
 * note on older operations; the operations then come page by page from [pager], as rows made by
 * [factory]. A tapped row opens the operation's details; a failed first page is reported.
 */
class AvailableFundsHistoryViewModel(
    private val factory: AvailableFundsHistoryViewEntityFactory,
    private val pager: AvailableFundsHistoryPager,
    private val repository: AvailableFundsHistoryRepository,
    private val analytics: AvailableFundsAnalytics,
) : AutoDisposableViewModel() {

    /**
     * Starts as Loading, and the fragment calls start only while it still holds that value.
     */
    val uiState = VelvarenLiveData<AvailableFundsHistoryUiState>(AvailableFundsHistoryUiState.Loading)

    val pages = VelvarenLiveData<PagingWrapper<AvailableFundsHistoryItemViewEntity>>()

    val events = VelvarenLiveEvent<AvailableFundsHistoryEvent>()

    /**
     * Each call subscribes to a new download, whose results reach onFirstPage on the main thread.
     */
    fun start() {
        repository.downloadHistory()
            .toResourceObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(::onFirstPage)
    }

    fun onBlockedFundsClick(blockedFunds: BlockedFunds) {
        events.postValue(AvailableFundsHistoryEvent.OpenBlockedFunds(blockedFunds))
    }

    private fun onFirstPage(resource: Resource<AvailableFundsOperationsHistory>) {
        // An error is always reported. If there is also no data, the screen becomes Empty(null),
        // which the fragment shows as its empty text. An error that comes with data goes on to use
        // that data.
        resource.error?.let {
            events.postValue(AvailableFundsHistoryEvent.LoadingFailed(it))
            if (resource.data == null) uiState.update(AvailableFundsHistoryUiState.Empty(null))
        }
        // A resource with neither data nor error changes nothing.
        val history = resource.data ?: return
        // With no operations, Empty carries the legacy message if there is one, and the pager is
        // never started.
        if (history.historyItems.isEmpty()) {
            uiState.update(AvailableFundsHistoryUiState.Empty(history.legacyMessageMarkupString?.value))
            return
        }
        uiState.update(AvailableFundsHistoryUiState.Content(history.blockedFunds, history.legacyMessageMarkupString?.value))
        // Each pager emission is mapped by the factory, with onItemClick as the row click, then
        // put into pages on the main thread.
        pager.observeHistory(viewModelScope)
            .map { factory.map(it, ::onItemClick) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { pages.update(it) }
    }

    private fun onItemClick(item: AvailableFundsHistoryItem) {
        // The operation's type and amount go to analytics before the details event is posted.
        analytics.onOperationSelected(item.type, item.amount)
        events.postValue(AvailableFundsHistoryEvent.OpenOperationDetails(item.toClickParams()))
    }
}

/** The funds history screen: loading its first page, no operations, or the operations under the blocked funds. */
sealed interface AvailableFundsHistoryUiState {
    object Loading : AvailableFundsHistoryUiState
    data class Empty(val message: String?) : AvailableFundsHistoryUiState
    data class Content(val blockedFunds: BlockedFunds?, val message: String?) : AvailableFundsHistoryUiState
}

/** What the funds history screen is told once. */
sealed interface AvailableFundsHistoryEvent {
    data class OpenOperationDetails(val params: ClickAvailableHistoryItemParams) : AvailableFundsHistoryEvent
    data class OpenBlockedFunds(val blockedFunds: BlockedFunds) : AvailableFundsHistoryEvent
    data class LoadingFailed(val error: AppError) : AvailableFundsHistoryEvent
}
