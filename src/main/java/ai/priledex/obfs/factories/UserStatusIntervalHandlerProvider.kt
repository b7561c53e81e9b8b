/*
 * Each call builds a new UserStatusIntervalHandler around the container's userStatusManager, the
 * same property SettingsProvider passes on.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.UserStatusIntervalHandler

internal class UserStatusIntervalHandlerProvider(
    private val container: ServiceLocator,
) : () -> UserStatusIntervalHandler {
    override fun invoke(): UserStatusIntervalHandler =
        UserStatusIntervalHandler(container.userStatusManager)
}
