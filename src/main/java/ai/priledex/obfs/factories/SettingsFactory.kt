/*
 * Builds a new ConversationUploader per call from the locator's session data provider and the chat
 * repository read just before.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConversationUploader

internal class SettingsFactory(private val container: ServiceLocator) : () -> ConversationUploader {
    override fun invoke(): ConversationUploader {
        val chatRepository = container.chatRepository
        return ConversationUploader(
            container.sessionDataProvider,
            chatRepository,
        )
    }
}
