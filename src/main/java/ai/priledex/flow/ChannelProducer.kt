/*
 * Collects the upstream flow into a producer scope through an OnceLauncher, built from a new
 * AtomicBoolean starting false with the scope passed twice.
 */
package ai.priledex.flow

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope

internal class ChannelProducer<T>(
    private val upstream: TransformingFlow,
) {
    suspend fun run(scope: ProducerScope<T>) {
        val launched = AtomicBoolean(false)
        upstream.collect(OnceLauncher(launched, scope, scope))
    }
}
