package com.velvaren.syvazo.authstate.actions

import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.authentication.login.LoginIntention

/** One piece of work that runs after the user signs in, given the sign-in and what the user was doing. */
interface AsynchronousActionAfterSignIn {
    fun execute(result: SignInSuccess, intention: LoginIntention)
}
