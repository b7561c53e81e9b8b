/*
 * Each call builds a new ConversationSyncUseCase, passing the container's session data provider
 * first and its chat repository second.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConversationSyncUseCase

internal class ConversationSyncUseCaseProvider(
    private val container: ServiceLocator,
) : () -> ConversationSyncUseCase {
    override fun invoke(): ConversationSyncUseCase =
        ConversationSyncUseCase(container.sessionDataProvider, container.chatRepository)
}
