/*
 * Collects a flow into a producer scope through a ScopeCollector and clears the shared running
 * flag only when collection finishes normally.
 */
package ai.priledex.flow

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

internal class CollectIntoChannel<T>(
    private val flow: Flow<T>,
    private val running: AtomicBoolean,
    private val scope: ProducerScope<T>,
) {
    suspend fun run() {
        try {
            flow.collect(ScopeCollector(scope))
            running.set(false)
        } catch (e: CancellationException) {
            scope.cancel(e)
        }
    }
}
