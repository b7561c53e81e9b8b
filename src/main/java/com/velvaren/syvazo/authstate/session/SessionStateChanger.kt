/*
 * Starts and ends sessions by saving or clearing stored session data. It then re-reads that data
 * through SessionStateHolder and publishes the resulting state to UserSessionState. Both
 * operations block the calling thread with runBlocking.
 */
package com.velvaren.syvazo.authstate.session

import com.velvaren.syvazo.authstate.runtime.UserSessionState
import com.velvaren.syvazo.domain.auth.SessionData
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.datetime.TimestampGenerator
import kotlinx.coroutines.runBlocking

class SessionStateChanger(
    private val holder: SessionStateHolder,
    private val sessionData: SessionDataService,
    private val timestamp: TimestampGenerator,
    private val state: UserSessionState,
) {

    fun startSession(tokens: Tokens) {
        createSessionData(tokens).also { data ->
            runBlocking {
                sessionData.saveSession(data)
                // Runs after the save so the published state comes from the new data; an empty
                // auth token still yields NoSession.
                updateState()
            }
        }
    }

    private fun createSessionData(tokens: Tokens) = SessionData(
        tokens.authToken,
        tokens.expiresIn,
        tokens.oauthToken,
        timestamp.now(),
        tokens.refreshToken,
    )

    fun endSession() {
        runBlocking {
            sessionData.clearSession()
            updateState()
        }
    }

    private fun updateState() {
        state.setState(holder.getSessionState())
    }

}
