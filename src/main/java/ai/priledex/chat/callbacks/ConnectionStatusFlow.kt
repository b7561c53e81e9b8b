/*
 * Exposes connectivity changes as (before, after) pairs by collecting the monitor's anyConnected
 * shared flow through ChangeTrackingCollector.
 */
package ai.priledex.chat.callbacks

import ai.priledex.flow.SharedHolder
import ai.priledex.obfs.network.NetworkMonitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.jvm.internal.Ref

internal class ConnectionStatusFlow(private val manager: SubscriptionManagerImpl) {

    suspend operator fun invoke(): Flow<Pair<Boolean, Boolean>> {
        val statusFlow = (manager.internetConnectionStatusChecker as NetworkMonitor).anyConnected.asSharedFlow()
        return flow {
            // Created once per collection, so each collector starts from the no-value marker and
            // tracks its own previous state.
            val previous = Ref.ObjectRef<Any?>().apply { element = SharedHolder.instance }
            statusFlow.collect(ChangeTrackingCollector(previous, this))
        }
    }

}
