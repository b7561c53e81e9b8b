/*
 * Each call builds a new ConversationUpdateUseCase from the container's session data provider and
 * chat repository, both read when invoked.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConversationUpdateUseCase

internal class ConversationUpdateUseCaseProvider(
    private val container: ServiceLocator,
) : () -> ConversationUpdateUseCase {
    override fun invoke(): ConversationUpdateUseCase =
        ConversationUpdateUseCase(
            container.sessionDataProvider,
            container.chatRepository,
        )
}
