/*
 * Creates a ConversationFetcher per call from the locator's session data provider and chat
 * repository.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConversationFetcher

internal class ReferralSenderFactory(private val container: ServiceLocator) :
    () -> ConversationFetcher {
    override fun invoke(): ConversationFetcher {
        return ConversationFetcher(
            container.sessionDataProvider,
            container.chatRepository,
        )
    }
}
