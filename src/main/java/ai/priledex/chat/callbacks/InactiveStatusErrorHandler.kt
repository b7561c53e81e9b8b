/*
 * Builds a suspend error callback that logs failures when setting the inactive user status.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger

private fun InactiveStatusErrorHandler(): suspend (Throwable) -> Unit = lambda@{ error: Throwable ->
    PriledexLogger.error("set inactive userStatus error", error)
}
