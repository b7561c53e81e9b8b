/*
 * Builds a new LogoutCoordinator on each call from six locator dependencies; referralService is
 * unwrapped through its value property at that point, not when the factory is constructed.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.LogoutCoordinator

internal class ReferralServiceFactory(private val container: ServiceLocator) :
    () -> LogoutCoordinator {
    override fun invoke(): LogoutCoordinator {
        return LogoutCoordinator(
            container.subscriptionManager,
            container.authenticatedApolloFactory,
            container.unauthenticatedApolloFactory,
            container.sessionDataProvider,
            container.referralService.value,
            container.configHolder,
        )
    }
}
