/*
 * Startup task that reads the current session state from the holder, publishes it to the runtime
 * session stream and writes a debug line naming which of three kinds it was. The stream is updated
 * before the log line is built, so the stream receives the state whatever happens during logging.
 */
package com.velvaren.syvazo.startup.session

import com.velvaren.syvazo.authstate.runtime.UserSessionState
import com.velvaren.syvazo.authstate.session.NoSession
import com.velvaren.syvazo.authstate.session.SessionExpired
import com.velvaren.syvazo.authstate.session.SessionState
import com.velvaren.syvazo.authstate.session.SessionStateHolder
import com.velvaren.syvazo.authstate.session.SessionValid
import com.velvaren.syvazo.entrypoint.RunOnStartup
import timber.log.Timber

internal class ResolveSessionState(
    private val holder: SessionStateHolder,
    private val stream: UserSessionState,
) : RunOnStartup {

    override operator fun invoke() {

        val sessionState = holder.getSessionState()
        stream.setState(sessionState)
        logSessionState(sessionState)
    }

    private fun logSessionState(sessionState: SessionState) {

        // This when is used as a value with no else branch, so it compiles only while these three
        // checks cover every SessionState; adding a new kind forces a new label here.
        val sessionStateEvent = when (sessionState) {
            is SessionValid -> "valid"
            is SessionExpired -> "expired"
            is NoSession -> "no session"
        }

        Timber.d("Resolved session state on startup: %s.", sessionStateEvent)
    }

    companion object
}
