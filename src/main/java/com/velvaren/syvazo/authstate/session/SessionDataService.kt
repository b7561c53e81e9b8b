/*
 * Storage contract for session data: save, clear, and a suspending load that may return null.
 */
package com.velvaren.syvazo.authstate.session

import com.velvaren.syvazo.domain.auth.SessionData

interface SessionDataService {

    fun saveSession(sessionData: SessionData)

    fun clearSession()

    suspend fun loadSession(): SessionData?

}
