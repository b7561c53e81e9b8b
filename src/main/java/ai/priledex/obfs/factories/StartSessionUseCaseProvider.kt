/*
 * Each invocation creates a new StartSessionUseCase from owner's config holder, session data
 * provider and chat repository.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.StartSessionUseCase

public class StartSessionUseCaseProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        val sessionDataProvider = owner.sessionDataProvider
        val chatRepository = owner.chatRepository
        val configHolder = owner.configHolder
        // The config holder is passed first, although it is the last local read above.
        return StartSessionUseCase(
            configHolder,
            sessionDataProvider,
            chatRepository
        )
    }
}
