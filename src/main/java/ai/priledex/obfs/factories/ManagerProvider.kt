/*
 * Each invocation returns a new ClearConversationUseCase, typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ClearConversationUseCase

public class ManagerProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        val chatRepository = owner.chatRepository
        val sessionDataProvider = owner.sessionDataProvider
        // The session data provider is passed first and the chat repository second, the reverse of
        // the order the locals are read.
        return ClearConversationUseCase(sessionDataProvider, chatRepository)
    }
}
