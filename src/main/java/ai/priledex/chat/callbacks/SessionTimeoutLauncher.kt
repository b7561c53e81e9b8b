/*
 * Builds a callback that, in the session's scope, checks whether the timeout has passed since the
 * last activity. If it has, it clears the pending timeout, logs out and notifies the listener.
 */
package ai.priledex.chat.callbacks

import ai.priledex.PriledexLogger
import ai.priledex.flow.LaunchHelpers.launch

private fun SessionTimeoutLauncher(
    session: SessionTimeoutManager,
    timeoutMillis: Long,
): suspend (Unit) -> Unit = lambda@{
    launch(
        scope = session.scope,
        onError = { error -> PriledexLogger.error("Session manager error", error) },
        action = {
            if (session.lastActivityMillis + timeoutMillis < System.currentTimeMillis()) {
                session.pendingTimeout = null
                session.clearSessionUseCase.logout()
                session.timeoutListener?.onSessionTimeout()
            }
        }
    )
}
