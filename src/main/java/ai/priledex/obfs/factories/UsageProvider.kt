/*
 * Each call builds a new SubscriptionManagerImpl, imported as SubscriptionManager, from the
 * container's chat repository, network status, dispatchers and session data provider, in that
 * order.
 */
package ai.priledex.obfs.factories

import ai.priledex.chat.callbacks.SubscriptionManagerImpl as SubscriptionManager

internal class UsageProvider(
    private val container: ServiceLocator,
) : () -> SubscriptionManager {
    override fun invoke(): SubscriptionManager =
        SubscriptionManager(
            container.chatRepository,
            container.networkStatus,
            container.dispatchers,
            container.sessionDataProvider,
        )
}
