/*
 * Counts down whole seconds as a cold flow, emitting the remaining count once per second.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Factory
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Factory
internal class ObserveResendCountdown {

    /**
     * For 3 it emits 3, 2, 1, then waits one more tick before completing; zero or negative input
     * emits nothing.
     */
    operator fun invoke(seconds: Int): Flow<Int> = flow {
        var remaining = seconds
        while (remaining > 0) {
            emit(remaining)
            delay(TICK_INTERVAL)
            remaining--
        }
    }

    companion object {
        val TICK_INTERVAL: Duration = 1.toDuration(DurationUnit.SECONDS)
    }
}
