/*
 * Clears local session state only after the server logout completes; on error it is left
 * untouched.
 */
package com.velvaren.syvazo.auth

import io.reactivex.Completable

class SignOutUser(
    private val clearSessionState: ClearSessionState,
    private val sessionRepository: SessionRepository
) {
    fun signOut(): Completable {
        return sessionRepository.signOut().doOnComplete { clearSessionState.clearSession() }
    }
}
