package com.velvaren.syvazo.availablefunds.tutorial.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state.AvailableFundsTutorialUiState
import com.velvaren.syvazo.common.availablefunds.persistence.AvailableFundsTutorialCache
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The available funds tutorial sheet: the tutorial that the last subscription profile brought (kept
 * in [AvailableFundsTutorialCache]), the resources' default one until then; its button leads to the
 * funds, its close button closes.
 */
class AvailableFundsTutorialViewModel(
    private val tutorialCache: AvailableFundsTutorialCache,
    private val factory: AvailableFundsTutorialFactory,
) : ViewModel() {

    private val state = MutableStateFlow(factory.defaultUiState)
    val uiState: StateFlow<AvailableFundsTutorialUiState> = state

    private val events = Channel<AvailableFundsTutorialEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            tutorialCache.get()?.let { state.value = factory.toUiState(it) }
        }
    }

    fun onNavigateToAvailableFundsClick() {
        events.trySend(AvailableFundsTutorialEvent.OpenAvailableFunds)
    }

    fun onCloseClick() {
        events.trySend(AvailableFundsTutorialEvent.Close)
    }
}

/** What the tutorial sheet does on its buttons: open the funds, or close. */
sealed interface AvailableFundsTutorialEvent {
    data object OpenAvailableFunds : AvailableFundsTutorialEvent
    data object Close : AvailableFundsTutorialEvent
}
