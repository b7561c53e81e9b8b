/*
 * Holds screen state in a StateFlow and events in a shared flow, inside a main-thread coroutine
 * scope. updateState replaces the state with the block's result, and sendEvent emits without
 * suspending. clear calls onCleared before cancelling the scope, so the hook runs while the scope
 * is still active.
 */
package pl.p24.sdk.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance

open class ViewModel<S, E>(initialState: S) :
    CoroutineScope by MainScope() {

    private val mutableState = MutableStateFlow(initialState)

    @PublishedApi
    internal val mutableEvents = MutableSharedFlow<E>(replay = 1)

    val state: Flow<S> = mutableState.asStateFlow()

    // Events of the requested type only
    inline fun <reified T> listenEvents(): Flow<T> = mutableEvents.filterIsInstance<T>()

    fun updateState(block: S.() -> S) {
        mutableState.value = block.invoke(mutableState.value)
    }

    fun sendEvent(event: E) {
        mutableEvents.tryEmit(event)
    }

    // open hooks
    open fun onStart() = Unit
    open fun onCleared() = Unit

    fun start() = onStart()

    fun clear() {
        onCleared()
        cancel()
    }
}
