/*
 * Drives a reservation conflict prompt. The factory builds the UI state once from the args and
 * both click handlers. Each click logs the action to analytics, then emits a one-shot event that
 * the screen collects from events. The shown event is logged in onCreate, which runs only if this
 * object observes a lifecycle.
 */
package com.velvaren.syvazo.cc.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cc.viewmodel.factory.CCReservationPromptFactory
import com.velvaren.syvazo.platformanalytics.CCAnalytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CCReservationPromptViewModel(
    private val analytics: CCAnalytics,
    private val args: CCProductReservationConflictErrorArgs,
    private val factory: CCReservationPromptFactory,
) : ViewModel(), DefaultLifecycleObserver {

    private val mutableUiState = MutableStateFlow(createInitialState())

    val uiState = mutableUiState.asStateFlow()
    /**
     * Unbuffered channel: each event waits for a collector, and receiveAsFlow hands it to just one
     * collector.
     */
    private val eventChannel = Channel<CCReservationPromptEvent>()
    private fun createInitialState() = factory.createUiState(
        args,
        ::onConfirmClick,
        ::onCancelClick,
    )

    val events: Flow<CCReservationPromptEvent> = eventChannel.receiveAsFlow()

    private fun onCancelClick() {
        analytics.trackPromptAction(
            promptText = args.message.value,
            actionText = args.cancelButtonTitle ?: "",
        )
        sendEvent(
            CCReservationPromptEvent.CancelReservation,
        )
    }

    private fun onConfirmClick() {
        analytics.trackPromptAction(
            promptText = args.message.value,
            actionText = args.confirmButtonTitle ?: "",
        )
        sendEvent(
            CCReservationPromptEvent.ProceedWithReservation,
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        analytics.trackPromptShown(args.message.value)
    }

    private fun sendEvent(event: CCReservationPromptEvent) {
        // Launched because send suspends until the event is collected; a pending send is lost if
        // viewModelScope is cancelled.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
}
