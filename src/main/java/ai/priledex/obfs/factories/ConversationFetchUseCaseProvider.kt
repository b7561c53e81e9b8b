/*
 * Each call builds a new ConversationFetchUseCase from the container's session data provider and
 * chat repository, the same pair the flag, sync and update factories pass.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConversationFetchUseCase

internal class ConversationFetchUseCaseProvider(
    private val container: ServiceLocator,
) : () -> ConversationFetchUseCase {
    override fun invoke(): ConversationFetchUseCase =
        ConversationFetchUseCase(
            container.sessionDataProvider,
            container.chatRepository,
        )
}
