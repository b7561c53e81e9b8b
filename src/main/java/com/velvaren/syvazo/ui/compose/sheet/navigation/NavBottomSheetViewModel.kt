/*
 * Holds the header state and close events for a navigation bottom sheet. Steps write the header
 * through updateHeader and the sheet reads it from uiStateFlow; close requests travel as one-shot
 * events through a channel. The StateFlow gives new collectors the latest header, whereas the
 * channel hands each event to one collector once and suspends senders until it is taken.
 */
package com.velvaren.syvazo.ui.compose.sheet.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigationUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class NavBottomSheetViewModel : ViewModel() {

    /**
     * Holds HeaderNavigationUiState.empty() until the first updateHeader call.
     */
    private val uiState = MutableStateFlow(
        HeaderNavigationUiState.empty()
    )

    val uiStateFlow = uiState.asStateFlow()

    private val events = Channel<NavBottomSheetEvent>()
    val eventFlow = events.receiveAsFlow()

    fun updateHeader(
        title: String,
        subtitle: String?,
        onCloseClick: (() -> Unit)?
    ) {
        // The previous state is ignored: after ("Card", "Step 2"), a call with ("Pay", null, null)
        // leaves subtitle and onCloseClick null.
        uiState.update {
            HeaderNavigationUiState(
                title = title,
                subtitle = subtitle,
                onCloseClick = onCloseClick
            )
        }
    }

    fun close() {
        sendEvent(NavBottomSheetEvent.Close)
    }

    fun closeWithResult(result: FragmentResult) {
        sendEvent(NavBottomSheetEvent.CloseWithResult(result))
    }

    /**
     * Differs from closeWithResult only in the event type; what each does depends on the
     * collector.
     */
    fun hideWithResult(result: FragmentResult) {
        sendEvent(NavBottomSheetEvent.HideWithResult(result))
    }

    fun sendEvent(event: NavBottomSheetEvent) {
        // The send suspends until the event is collected; if the view model is cleared first, the
        // coroutine is cancelled and the event lost.
        viewModelScope.launch {
            events.send(event)
        }
    }
}
