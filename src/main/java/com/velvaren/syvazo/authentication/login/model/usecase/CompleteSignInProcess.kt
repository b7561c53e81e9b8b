package com.velvaren.syvazo.authentication.login.model.usecase

import com.velvaren.syvazo.auth.SignInUser
import com.velvaren.syvazo.auth.model.SignInData
import com.velvaren.syvazo.authentication.login.viewmodel.LoginState
import com.velvaren.syvazo.authentication.login.viewmodel.ProcessComplete
import com.velvaren.syvazo.domain.auth.SignInResult
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

/**
 * Signs the user in with an e-mail and a password and turns the outcome into the login form's
 * state: a completed process on success. A refused sign-in (such as a wrong password) reaches the
 * form as an error resource, which the form reports.
 */
class CompleteSignInProcess(private val signInUser: SignInUser) {

    fun execute(data: SignInData): Observable<Resource<LoginState>> =
        signInUser.signIn(data)
            .map { it.toLoginState(data) }
            .toResourceObservable()

    private fun SignInResult.toLoginState(data: SignInData): LoginState = when (this) {
        is SignInSuccess -> ProcessComplete(true, data.credential, tokens, data.mode)
        else -> throw IllegalStateException("Unexpected result while signing in.")
    }
}
