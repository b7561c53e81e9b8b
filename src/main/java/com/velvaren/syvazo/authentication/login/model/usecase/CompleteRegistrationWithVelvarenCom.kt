/*
 * Registers a velvaren.com account through AccountRepository, passing the credential and
 * newsletter agreement, and turns the single result into a LoginState stream. On success, the
 * session is first started with the result's tokens and its user is saved. Then analytics is
 * logged and the after-sign-in action runs, and the result finally becomes ProcessComplete. A
 * field error becomes RegisteringLoginState with the entered regulations, password and errors. Any
 * other result fails the stream with IllegalStateException.
 */
package com.velvaren.syvazo.authentication.login.model.usecase

import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.authentication.login.model.VelvarenComRegistrationData
import com.velvaren.syvazo.authentication.login.viewmodel.LoginState
import com.velvaren.syvazo.authentication.login.viewmodel.ProcessComplete
import com.velvaren.syvazo.authentication.login.viewmodel.RegisteringLoginState
import com.velvaren.syvazo.authstate.session.SessionStateChanger
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.domain.auth.SignInFieldError
import com.velvaren.syvazo.domain.auth.SignInResult
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.network.extension.asObservable
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A use-case class that is responsible for managing the process of completing the registration process on velvaren.com.
 */
class CompleteRegistrationWithVelvarenCom(
    private val analytics: LoginAnalytics,
    private val sessionStateChanger: SessionStateChanger,
    private val afterSignIn: AsynchronousActionAfterSignIn,
    private val accountRepository: AccountRepository,
    private val userStateChanger: UserStateChanger,
) {

    /**
     * State changes run in doOnSuccess, so the session already exists when logging and afterSignIn
     * run in flatMap. The source is a Single, so the stream emits at most one LoginState.
     */
    fun observeRegistration(
        params: VelvarenComRegistrationData,
    ): Observable<LoginState> = accountRepository.registerWithVelvarenCom(params.credential, params.newsletterAgreement)
        .doOnSuccess { it.updateSessionState() }
        .flatMap { if (it is SignInSuccess) it.completeSuccessfulSignIn(params) else Single.just(it) }
        .map { it.toLoginState(params) }
        .asObservable()

    private fun SignInResult.updateSessionState() {
        // The safe cast gives null for any result that is not SignInSuccess, so nothing is changed
        // for errors.
        val signInSuccess = this as? SignInSuccess
        signInSuccess?.let {
            // The session is started from the tokens before the user is saved.
            sessionStateChanger.startSession(it.tokens)
            userStateChanger.saveUser(it.user)
        }
    }

    private fun SignInResult.toLoginState(params: VelvarenComRegistrationData): LoginState = when (this) {
        is SignInSuccess -> successState(params)
        is SignInFieldError -> fieldErrorState(params)
        else -> throw unexpectedStateError()
    }

    private fun SignInSuccess.completeSuccessfulSignIn(
        params: VelvarenComRegistrationData,
    ): Single<SignInResult> {
        // Analytics is recorded before the after-sign-in action is started.
        logSuccess(params)
        // The value returned by execute is not used here, and the same success result is passed on
        // unchanged.
        afterSignIn.execute(this, params.loginIntention)
        // The explicit type argument widens the type to Single<SignInResult>, so both flatMap
        // branches share one type.
        return Single.just<SignInResult>(this)
    }

    /**
     * Keeps the entered password and regulations, so the form can be shown again together with the
     * field errors.
     */
    private fun SignInFieldError.fieldErrorState(params: VelvarenComRegistrationData) =
        RegisteringLoginState(
            params.regulations,
            params.credential.password,
            errors,
        )

    /**
     * A new account needs no password change, so its password counts as valid.
     */
    private fun SignInSuccess.successState(params: VelvarenComRegistrationData) =
        ProcessComplete(true, params.credential, tokens, LoginMode.MANUAL)

    private fun logSuccess(params: VelvarenComRegistrationData) {
        analytics.onLoginSuccess(params.loginIntention, params.loginProcessPath)
    }

    /**
     * This is thrown inside map, so subscribers receive it as an onError signal instead of a
     * LoginState.
     */
    private fun unexpectedStateError() =
        IllegalStateException("Unexpected error while registering velvaren.com account.")
}
