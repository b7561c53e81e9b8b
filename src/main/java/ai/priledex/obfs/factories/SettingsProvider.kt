/*
 * Each call builds a new UserStatusIntervalProvider around the container's userStatusManager, read
 * when the function is invoked.
 */
package ai.priledex.obfs.factories

import ai.priledex.obfs.usecase.UserStatusIntervalProvider

internal class SettingsProvider(
    private val container: ServiceLocator,
) : () -> UserStatusIntervalProvider {
    override fun invoke(): UserStatusIntervalProvider =
        UserStatusIntervalProvider(container.userStatusManager)
}
