/*
 * Builds a SessionStateChanger over an in-memory SessionDataService, a real TimestampGenerator and
 * a UserSessionState. After each change, the test reads one value from the published state flow. A
 * 3600-second token gives SessionValid with the access token. A 0-second token gives
 * SessionExpired, which keeps only the refresh token. endSession gives NoSession. The holder and
 * the changer share the same store and clock.
 */
package com.velvaren.syvazo.authstate.session

import com.velvaren.syvazo.authstate.runtime.UserSessionState
import com.velvaren.syvazo.domain.auth.SessionData
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.datetime.TimestampGenerator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Signing in stores a session that is valid for the token's lifetime, then only refreshable; signing out ends it. */
class SessionStateTest {
    /**
     * Keeps only the last saved session; loadSession returns it, or null after clearSession.
     */
    private val store = object : SessionDataService {
        var data: SessionData? = null
        override fun saveSession(sessionData: SessionData) { data = sessionData }
        override fun clearSession() { data = null }
        override suspend fun loadSession(): SessionData? = data
    }
    private val clock = TimestampGenerator()
    private val holder = SessionStateHolder(store, clock)
    private val published = UserSessionState()
    private val changer = SessionStateChanger(holder, store, clock, published)

    private fun tokens(ttlSeconds: Int) = Tokens(AccessToken("access"), AccessTokenTtl(ttlSeconds), RefreshToken("refresh"), null)
    /**
     * runBlocking lets the test take one value from the flow without being a coroutine itself.
     */
    private fun current() = runBlocking { published.getStateFlow().first() }

    @Test
    fun sessionIsValidWithinItsLifetimeAndExpiredAfterIt() {
        changer.startSession(tokens(3600))
        assertEquals(SessionValid(AccessToken("access"), null), current())

        // A 0-second lifetime ends when it starts, so with the real clock the new session is
        // already reported as expired.
        changer.startSession(tokens(0))
        assertEquals(SessionExpired(RefreshToken("refresh")), current())

        changer.endSession()
        assertEquals(NoSession, current())
    }
}
