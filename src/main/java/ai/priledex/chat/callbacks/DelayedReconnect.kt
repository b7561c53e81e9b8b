/*
 * Waits five seconds, then rebinds every topic and resets the manager's shared scope.
 */
package ai.priledex.chat.callbacks

import kotlinx.coroutines.delay

internal class DelayedReconnect(private val manager: SubscriptionManagerImpl) {

    suspend operator fun invoke() {
        delay(5_000)
        manager.resubscribeAll()
        manager.scope.reset()
    }

}
