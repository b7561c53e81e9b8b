/*
 * Each invocation builds a new TimedSyncUseCase. The session data provider is passed first, even
 * though the chat repository is read first.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.TimedSyncUseCase

public class ChannelProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        val chatRepository = owner.chatRepository
        val sessionDataProvider = owner.sessionDataProvider
        return TimedSyncUseCase(sessionDataProvider, chatRepository)
    }
}
