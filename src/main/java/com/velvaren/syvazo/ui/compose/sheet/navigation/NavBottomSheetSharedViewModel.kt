/*
 * Passes one-off events between fragments that share this view model: callers queue an event on a
 * channel, and a collector of eventFlow receives each event once.
 */
package com.velvaren.syvazo.ui.compose.sheet.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

open class NavBottomSheetSharedViewModel : ViewModel() {
    /**
     * With no capacity given, each send suspends until a collector takes the event.
     */
    private val events = Channel<NavBottomSheetSharedEvent>()
    /**
     * With several collectors, each event reaches only one of them.
     */
    val eventFlow = events.receiveAsFlow()

    fun sendHeaderCloseClicked() {
        sendEvent(NavBottomSheetSharedEvent.HeaderCloseClicked)
    }

    fun sendEvent(event: NavBottomSheetSharedEvent) {
        // Launching keeps callers from blocking; a pending send is cancelled, and its event
        // dropped, when the view model is cleared.
        viewModelScope.launch {
            events.send(event)
        }
    }
}
