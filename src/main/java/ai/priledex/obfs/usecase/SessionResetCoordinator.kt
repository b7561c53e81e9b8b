/*
 * Gathers the collaborators for a session reset: the subscription manager, both Apollo client
 * factories, the session data provider and the analytics helper. Only the session data provider is
 * visible outside the class, and SessionResetCleanupLambda reads it.
 */
package ai.priledex.obfs.usecase

import ai.priledex.network.apollo.AuthenticatedApolloFactory
import ai.priledex.network.apollo.UnauthenticatedApolloFactory
import ai.priledex.chat.callbacks.SubscriptionManagerImpl as SubscriptionManager
import ai.priledex.obfs.referral.AnalyticsImpl as Analytics
import ai.priledex.obfs.session.SessionDataProvider

internal class SessionResetCoordinator(
    private val subscriptionManager: SubscriptionManager,
    private val authenticatedApolloClientProvider: AuthenticatedApolloFactory,
    private val notAuthenticatedApolloClientProvider: UnauthenticatedApolloFactory,
    internal val sessionDataProvider: SessionDataProvider,
    private val setReferralActionHelper: Analytics,
)
