package pl.p24.sdk.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/** Carries events between the SDK's parts (the card form and the process that opened it). */
class EventBus {
    @PublishedApi
    internal val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun post(event: Any) {
        events.tryEmit(event)
    }

    inline fun <reified T> listen(): Flow<T> = events.filterIsInstance<T>()
}
