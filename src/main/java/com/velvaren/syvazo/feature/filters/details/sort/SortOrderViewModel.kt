/*
 * Drives the sort-order picker screen. It opens a search scope under the parent scope id, gets the
 * sort use cases from that scope, and maps each observed sort section into UI state through the
 * state factory. Actions come in through onAction. Close and info clicks become one-shot events. A
 * selection first applies the new order, pauses briefly, then emits a close event. Events go
 * through a rendezvous channel exposed as a flow, so each event reaches one collector.
 */
package com.velvaren.syvazo.feature.filters.details.sort

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.scope.Scope
import com.velvaren.syvazo.domain.scope.ScopeFactory
import com.velvaren.syvazo.domain.search.facade.SortOrderUseCases
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.feature.filters.details.sort.factory.SortOrderStateFactory
import com.velvaren.syvazo.feature.filters.details.sort.model.action.SortOrderAction
import com.velvaren.syvazo.feature.filters.details.sort.model.args.SortOrderArgs
import com.velvaren.syvazo.feature.filters.details.sort.model.event.SortOrderEvent
import com.velvaren.syvazo.feature.filters.details.sort.model.state.SortOrderUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class SortOrderViewModel(
    private val args: SortOrderArgs,
    private val factory: SortOrderStateFactory,
    private val scopeFactory: ScopeFactory,
) : ViewModel() {

    /**
     * Property initializers run top to bottom, so the scope must be created and opened here,
     * before useCases and state read from it.
     */
    private val scope: Scope<SearchScope> = scopeFactory.createScope(args.parentScopeId, SearchScope::class).apply {
        open()
    }
    private val useCases by scope.source.getLazyInstance(scope.id, SortOrderUseCases::class)

    /**
     * Eager sharing starts collecting at construction, so the state stays current with no
     * subscribers. It holds an empty SortOrderUiState until the first section arrives.
     */
    val state: StateFlow<SortOrderUiState> = useCases.observeSortSection()
        .map(factory::createState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = SortOrderUiState())

    private val eventChannel = Channel<SortOrderEvent>()

    val eventFlow: Flow<SortOrderEvent> = eventChannel.receiveAsFlow()

    fun onAction(action: SortOrderAction) {
        when (action) {
            is SortOrderAction.CloseClick -> emitCloseWithoutResult()
            is SortOrderAction.InfoClick -> emitCloseForInfo()
            is SortOrderAction.SortOrderSelect -> selectSortOrder(action)
        }
    }

    private fun emitCloseWithoutResult() {
        send(SortOrderEvent.CloseWithoutResult)
    }

    private fun emitCloseForInfo() {
        send(SortOrderEvent.CloseForInfo)
    }

    /**
     * The change is requested first and the close event follows the 100 ms pause. If
     * viewModelScope is cancelled during the pause, no close event is sent.
     */
    private fun selectSortOrder(action: SortOrderAction.SortOrderSelect) {
        viewModelScope.launch {
            useCases.applySortOrder.changeSortOrder(action.option)
            delay(100)
            send(SortOrderEvent.CloseWithoutResult)
        }
    }

    /**
     * Each event gets its own coroutine, so onAction never suspends. With the default rendezvous
     * channel, that coroutine waits until a collector receives the event.
     */
    private fun send(event: SortOrderEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object
}
