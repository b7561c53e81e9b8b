/*
 * Stores a successful sign-in locally: the session is started from the tokens, then the user is
 * saved, in that order.
 */
package com.velvaren.syvazo.auth

import com.velvaren.syvazo.authstate.session.SessionStateChanger
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.userstate.UserStateChanger

class SaveSessionStateUseCase(
    private val sessionStateChanger: SessionStateChanger,
    private val userStateChanger: UserStateChanger
) {

    /**
     * If saveUser throws, the session that was already started stays started.
     */
    fun saveSessionState(tokens: Tokens, velvarenComUser: VelvarenComUser) {
        sessionStateChanger.startSession(tokens)
        userStateChanger.saveUser(velvarenComUser)
    }
}
