/*
 * Each call builds a new SubscriptionManagerProvider around the container's subscriptionManager,
 * read at call time rather than at construction.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.SubscriptionManagerProvider

internal class SubscriptionManagerProviderFactory(
    private val container: ServiceLocator,
) : () -> SubscriptionManagerProvider {
    override fun invoke(): SubscriptionManagerProvider =
        SubscriptionManagerProvider(
            container.subscriptionManager,
        )
}
