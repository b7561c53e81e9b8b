/*
 * Each invocation returns a new ConversationUseCaseInvoker, typed as Any.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.ConversationUseCaseInvoker

public class ConversationUseCaseInvokerProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        val chatRepository = owner.chatRepository
        val sessionDataProvider = owner.sessionDataProvider
        // The session provider goes first and the repository second, the reverse of the order they
        // are read above.
        return ConversationUseCaseInvoker(sessionDataProvider, chatRepository)
    }
}
