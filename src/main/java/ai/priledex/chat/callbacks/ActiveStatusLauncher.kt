/*
 * Builds a suspend callback that ignores its Unit argument and launches a job on the manager's
 * inactiveScope to mark the user active, logging either success or the error.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger
import ai.priledex.flow.LaunchHelpers.launch

private fun ActiveStatusLauncher(
    manager: UserStatusManager,
): suspend (Unit) -> Unit = lambda@{
    launch(
        scope = manager.inactiveScope,
        onError = { error -> PriledexLogger.error("set active userStatus error", error) },
        action = {
            manager.updateUserStatus(true)
            PriledexLogger.debug("set active userStatus success")
        }
    )
}
