/*
 * Builds a suspend block that marks the user inactive through the manager and logs success. Errors
 * propagate to the caller.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger
import kotlinx.coroutines.CoroutineScope

private fun InactiveStatusSetter(
    manager: UserStatusManager,
): suspend CoroutineScope.() -> Unit = lambda@{
    manager.updateUserStatus(false)
    PriledexLogger.debug("set inactive userStatus success")
}
