/*
 * Builds the error handler for a subscription session. It logs the error and resets the owner's
 * scope. Then, in that same scope, it launches a delayed reconnect and collects connection status
 * changes, reconnecting on each value.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger
import ai.priledex.flow.LaunchHelpers.collectFlowWithCallbacks
import ai.priledex.flow.LaunchHelpers.launch

internal fun SessionRetryHandler(owner: SubscriptionManagerImpl): suspend (Throwable) -> Unit = lambda@{ error: Throwable ->
    PriledexLogger.exception(error)
    owner.scope.reset()
    launch(owner.scope) { DelayedReconnect(owner)() }
    collectFlowWithCallbacks(
        scope = owner.scope,
        flowProvider = { ConnectionStatusFlow(owner)() },
        onEach = { ReconnectOnConnectivity(owner)(it!!) }
    )
}
