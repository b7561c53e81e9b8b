/*
 * Each call builds a SessionResetCoordinator from owner's subscription manager, both Apollo
 * factories, the session data provider and analytics, in that order.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.SessionResetCoordinator

public class SessionResetCoordinatorProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return SessionResetCoordinator(
            owner.subscriptionManager,
            owner.authenticatedApolloFactory,
            owner.unauthenticatedApolloFactory,
            owner.sessionDataProvider,
            owner.analytics
        )
    }
}
