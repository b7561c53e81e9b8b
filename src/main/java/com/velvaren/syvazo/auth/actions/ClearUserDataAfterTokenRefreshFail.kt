/*
 * Clears local user data after a token refresh fails: clearUserData ends the current session first
 * and then signs the user out, using the two injected state changers.
 */
package com.velvaren.syvazo.auth.actions

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterTokenRefreshFail
import com.velvaren.syvazo.authstate.session.SessionStateChanger
import com.velvaren.syvazo.userstate.UserStateChanger

class ClearUserDataAfterTokenRefreshFail(
    private val sessionStateChanger: SessionStateChanger,
    private val userStateChanger: UserStateChanger
) : AsynchronousActionAfterTokenRefreshFail {
    override fun clearUserData() {
        sessionStateChanger.endSession()
        userStateChanger.signOut()
    }
}
