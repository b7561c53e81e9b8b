/*
 * Delivers cart error events to a collector of flow through a rendezvous channel, so each event
 * reaches one collector; sendEvent launches the suspending send in scope, so callers return at
 * once while the send waits for a receiver.
 */
package com.velvaren.syvazo.cartstate.model.error

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.koin.core.annotation.Singleton

@Singleton
class CartOperationErrorNotifier(
    private val scope: CoroutineScope = MainScope()
) {

    private val channel = Channel<CartOperationErrorEvent>()
    val flow: Flow<CartOperationErrorEvent> = channel.receiveAsFlow()

    fun sendEvent(event: CartOperationErrorEvent) {
        scope.launch {
            channel.send(event)
        }
    }

}
