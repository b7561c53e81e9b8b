/*
 * Backs the 'What's new' screen. Its state holds the item list, loaded once when the view model is
 * built. User actions come in through handleAction and become one-off events on a channel, which
 * the screen collects through events.
 */
package com.velvaren.syvazo.welcome.whatsnew.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.welcome.whatsnew.state.WhatsNewUiState
import com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewItemsProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class WhatsNewViewModel(
    private val provider: WhatsNewItemsProvider
) : ViewModel() {

    // State

    private val mutableState = MutableStateFlow(WhatsNewUiState(items = provider.loadWhatsNewItems()))
    val state: StateFlow<WhatsNewUiState> = mutableState.asStateFlow()

    // Events

    private val eventChannel = Channel<WhatsNewEvent>()
    /**
     * receiveAsFlow gives each event to one collector only. Because the default channel is a
     * rendezvous channel, a send waits until the screen collects it.
     */
    val events: Flow<WhatsNewEvent> = eventChannel.receiveAsFlow()

    // Actions

    fun handleAction(action: WhatsNewAction) = when (action) {
        WhatsNewAction.CloseClick -> sendEvent(WhatsNewEvent.CloseScreen)
    }

    private fun sendEvent(event: WhatsNewEvent) {
        // Launching in viewModelScope keeps handleAction non-suspending; a pending send is
        // cancelled if the view model is cleared first.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
}
