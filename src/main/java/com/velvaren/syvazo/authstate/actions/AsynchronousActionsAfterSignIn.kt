/*
 * Forwards a successful sign-in and its login intention to each registered action, one after
 * another in constructor order; with no actions nothing happens.
 */
package com.velvaren.syvazo.authstate.actions

import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.authentication.login.LoginIntention

class AsynchronousActionsAfterSignIn(
    vararg val actions: AsynchronousActionAfterSignIn
) {

    fun dispatch(result: SignInSuccess, intention: LoginIntention) {
        actions.forEach { action ->
            action.execute(result, intention)
        }
    }

}
