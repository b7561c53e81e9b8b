/*
 * Turns remote events into timeout events. Each No3DSNeed starts a timer, and flatMapLatest
 * cancels that timer whenever any later remote event arrives.
 */
package pl.p24.sdk.card.charge

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

internal class RemoteEventsToTimeouts(
    private val configStore: ConfigForRequestStore,
) {
    /**
     * The delays add up: with 10000 and 20000 ms, TooLongNo3DS fires at 10 s and TooLongNoSuccess
     * at 30 s.
     */
    private fun createTimeoutFlow() = flow {
        val config = configStore.getConfig()
        delay(config.timeoutTooLongNo3DS)
        emit(TimeoutEvent.TooLongNo3DS)
        delay(config.timeoutTooLongNoSuccess)
        emit(TimeoutEvent.TooLongNoSuccess)
    }

    fun timeoutsFor(events: Flow<RemoteEvent>): Flow<TimeoutEvent> {
        return events.flatMapLatest { remoteEvent ->
            when (remoteEvent) {
                is RemoteEvent.No3DSNeed -> createTimeoutFlow()
                else -> emptyFlow()
            }
        }
    }
}
