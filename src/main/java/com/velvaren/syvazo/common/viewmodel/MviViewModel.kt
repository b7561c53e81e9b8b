package com.velvaren.syvazo.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A one-off thing that a ViewModel tells its screen to do (close, show an error, open a sheet).
 */
interface MviEvent

/**
 * A ViewModel that sends its screen one-off [MviEvent]s: each event is delivered once, to one
 * collector, and waits in a buffer while no screen collects.
 */
abstract class MviViewModel<E : MviEvent> : ViewModel() {

    private val eventChannel = Channel<E>(Channel.BUFFERED)

    fun events(): Flow<E> = eventChannel.receiveAsFlow()

    protected fun sendEvent(event: E) {
        viewModelScope.launch { eventChannel.send(event) }
    }
}
