/*
 * Each call builds a fresh SyncConversationUseCase, passing owner's session data provider ahead of
 * its chat repository.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.SyncConversationUseCase

public class ControllerProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    public final override fun invoke(): Any {
        return SyncConversationUseCase(
            owner.sessionDataProvider,
            owner.chatRepository
        )
    }
}
