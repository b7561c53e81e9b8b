/*
 * Exposes message details screen state and one-shot navigation events for the message passed in
 * the arguments. Lifecycle creation swaps the initial state for content built from that message,
 * and opening a destination records an analytics call before queueing an event that collectors of
 * events receive once.
 */
package com.velvaren.syvazo.messages.details.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.messages.details.view.MessageDetailsArgs
import com.velvaren.syvazo.messages.details.view.MessageDetailsEvent
import com.velvaren.syvazo.messages.details.view.MessageDetailsState
import com.velvaren.syvazo.platformanalytics.MCCAnalytics

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MessageDetailsViewModel(
    private val args: MessageDetailsArgs,
    private val analytics: MCCAnalytics,
) : BaseViewModel(), DefaultLifecycleObserver {

    private val mutableState = MutableStateFlow<MessageDetailsState>(MessageDetailsState.Init)

    val state: StateFlow<MessageDetailsState> = mutableState.asStateFlow()

    /**
     * A rendezvous channel: each event goes to one collector, and send suspends until it is taken.
     */
    private val eventChannel = Channel<MessageDetailsEvent>()

    val events = eventChannel.receiveAsFlow()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mutableState.update {
            MessageDetailsState.Content(
                message = args.message,
            )
        }
    }

    fun openDestination(destination: Destination) {
        analytics.onMccMessageShown(
            message = args.message,
        )
        // Sending in viewModelScope keeps the suspending send off the caller and cancels it when
        // the scope is cancelled.
        viewModelScope.launch {
            eventChannel.send(
                MessageDetailsEvent.OpenDestination(
                    destination = destination,
                )
            )
        }
    }

}
