/*
 * Implements the session service over a cache: saving and clearing delegate directly, and loading
 * takes the first emitted value, clearing the cache when that value is null.
 */
package com.velvaren.syvazo.session.data

import com.velvaren.syvazo.authstate.session.SessionDataService
import com.velvaren.syvazo.domain.auth.SessionData
import kotlinx.coroutines.flow.first

internal class SessionDataRepository(private val cache: SessionDataCache) : SessionDataService {

    override fun saveSession(sessionData: SessionData) = cache.save(sessionData)

    override fun clearSession() = cache.clear()

    override suspend fun loadSession(): SessionData? {
        val sessionEntity = cache.observe().first()
        if (sessionEntity == null) {
            clearSession()
        }
        return sessionEntity
    }
}
