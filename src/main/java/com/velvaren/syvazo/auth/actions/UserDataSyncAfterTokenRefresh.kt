/*
 * Applies the result of a successful token refresh: dispatch starts a session with the new tokens
 * and then passes the refreshed user to the user state. Session state is therefore updated before
 * user state on each dispatch.
 */
package com.velvaren.syvazo.auth.actions

import com.velvaren.syvazo.authstate.actions.IAsynchronousActionAfterTokenRefresh
import com.velvaren.syvazo.authstate.session.SessionStateChanger
import com.velvaren.syvazo.domain.auth.RefreshedVelvarenComUser
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.userstate.UserStateChanger

class UserDataSyncAfterTokenRefresh(
    private val userStateChanger: UserStateChanger,
    private val sessionStateChanger: SessionStateChanger
) : IAsynchronousActionAfterTokenRefresh {

    override fun dispatch(tokens: Tokens, user: RefreshedVelvarenComUser) {
        sessionStateChanger.startSession(tokens)
        userStateChanger.refreshUser(user)
    }
}
