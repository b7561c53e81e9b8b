/*
 * Factory function that, on each call, builds a new UserStatusManager from the container's session
 * data provider, dispatchers and chat repository.
 */
package ai.priledex.obfs.factories

import ai.priledex.chat.callbacks.UserStatusManager

internal class ActionProvider(
    private val container: ServiceLocator,
) : () -> UserStatusManager {
    override fun invoke(): UserStatusManager =
        UserStatusManager(
            container.sessionDataProvider, container.dispatchers,
            container.chatRepository
        )
}
