package ai.priledex.obfs.session

import ai.priledex.obfs.model.SessionCredentials
import ai.priledex.obfs.model.SessionData2

/**
 * Gives the signed-in chat session (instance, conversation, user and auth token), signing in
 * first when there is none yet.
 */
internal interface SessionDataProvider {
    suspend fun getToken(): SessionData2

    /** Forgets the session (and, for some events, the stored credentials). */
    suspend fun handleEvent(event: SessionCredentials)
}
