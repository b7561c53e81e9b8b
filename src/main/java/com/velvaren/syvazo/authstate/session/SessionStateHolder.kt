/*
 * Derives the current session state from stored session data on every call, blocking until the
 * load finishes. Missing data, or data with an empty auth token, maps to NoSession. Otherwise the
 * creation timestamp plus the token lifetime decides between SessionValid and SessionExpired.
 */
package com.velvaren.syvazo.authstate.session

import com.velvaren.syvazo.domain.auth.SessionData
import com.velvaren.syvazo.domain.datetime.TimestampGenerator
import kotlinx.coroutines.runBlocking

class SessionStateHolder(
    private val sessionData: SessionDataService,
    private val timestampGenerator: TimestampGenerator,
) {

    fun getSessionState() = runBlocking {
        sessionData
            .loadSession()
            .filterTokenPresent()
            ?.createState()
            ?: NoSession
    }

    private fun SessionData.createState(): SessionState =
        if (isValid()) SessionValid(authToken, oauthToken)
        else SessionExpired(refreshToken)

    // The session stays valid until its creation time plus the token lifetime has passed.
    private fun SessionData.isValid() =
        createTimestamp.plus(expiresIn.value) > timestampGenerator.now()

    /**
     * Runs block only when the state is SessionValid and returns its result; for any other state
     * it returns null without calling block.
     */
    fun whenValid(block: (SessionValid) -> Any?): Any? = getSessionState().let { state ->
        if (state is SessionValid) {
            block(state)
        } else {
            null
        }
    }

    private fun SessionData?.filterTokenPresent(): SessionData? = this
        ?.takeIf {
            authToken
                .value
                .isNotEmpty()
        }

}
