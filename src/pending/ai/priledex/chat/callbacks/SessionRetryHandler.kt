package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger
import ai.priledex.flow.LaunchHelpers.collectFlowWithCallbacks
import kotlinx.coroutines.launch

private fun SessionRetryHandler(owner: SubscriptionManager): suspend (Throwable) -> Unit = lambda@{ error: Throwable ->
    PriledexLogger.exception(error)
    // Reset first, so work from the failed attempt is cancelled before the reconnect and
    // connectivity watch start in this scope.
    owner.scope.reset()
    launch(owner.scope, onCompletion = DelayedReconnect(owner))
    collectFlowWithCallbacks(
        scope = owner.scope,
        flow =  ConnectionStatusFlow(owner),
        onFlowCompletion = ReconnectOnConnectivity(owner)
    )
}
