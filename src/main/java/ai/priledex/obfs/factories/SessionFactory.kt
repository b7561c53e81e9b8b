/*
 * Builds a new ConversationSyncer per call from the locator's session data provider and the chat
 * repository read just before.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConversationSyncer

internal class SessionFactory(private val container: ServiceLocator) : () -> ConversationSyncer {
    override fun invoke(): ConversationSyncer {
        val chatRepository = container.chatRepository
        return ConversationSyncer(
            container.sessionDataProvider,
            chatRepository,
        )
    }
}
