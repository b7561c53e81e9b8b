/*
 * Tears down session state in a fixed order. Subscriptions are cleared first. Next, the session
 * provider handles an event chosen from the configured authentication type. Finally, both Apollo
 * client factories and the analytics helper are cleared. With no configuration, only the
 * subscription clearing happens.
 */
package ai.priledex.obfs.usecase

import ai.priledex.network.apollo.AuthenticatedApolloFactory
import ai.priledex.network.apollo.UnauthenticatedApolloFactory
import ai.priledex.chat.callbacks.SubscriptionManagerImpl as SubscriptionManager
import ai.priledex.conversation.ConfigHolder
import ai.priledex.obfs.model.CurrentSessionAndAnonymousCredentials
import ai.priledex.obfs.model.NoneEvent
import ai.priledex.obfs.model.SimpleMode
import ai.priledex.obfs.referral.AnalyticsImpl as Analytics
import ai.priledex.obfs.session.SessionDataProvider
import kotlinx.coroutines.runBlocking

internal class LogoutCoordinator(
    private val subscriptionManager: SubscriptionManager,
    private val authenticatedApolloClientProvider: AuthenticatedApolloFactory,
    private val notAuthenticatedApolloClientProvider: UnauthenticatedApolloFactory,
    private val sessionDataProvider: SessionDataProvider,
    private val setReferralActionHelper: Analytics,
    private val configurationRepository: ConfigHolder,
) {
    fun logout() {
        subscriptionManager.clear()
        // Without a configuration there is nothing to reset
        val event = configurationRepository.getConfiguration()?.run {
            // SimpleMode yields an event that carries the configuration's instance id; any other
            // type yields NoneEvent.
            if (authenticationType == SimpleMode) {
                CurrentSessionAndAnonymousCredentials(
                    instanceId,
                )
            } else {
                NoneEvent
            }
        } ?: return
        // This blocks the calling thread until the event is handled, so the clients are cleared
        // only after the session has processed the reset.
        runBlocking {
            sessionDataProvider.handleEvent(event)
        }
        authenticatedApolloClientProvider.clear()
        notAuthenticatedApolloClientProvider.clear()
        setReferralActionHelper.clear()
    }
}
