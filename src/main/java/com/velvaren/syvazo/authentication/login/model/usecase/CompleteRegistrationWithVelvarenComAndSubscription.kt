package com.velvaren.syvazo.authentication.login.model.usecase

import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.authentication.login.model.VelvarenComAndSubscriptionRegistrationData
import com.velvaren.syvazo.authentication.login.viewmodel.LoginState
import com.velvaren.syvazo.authentication.login.viewmodel.ProcessComplete
import com.velvaren.syvazo.authentication.login.viewmodel.RegisteringWithRegistrationDataLoginState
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
 * A use-case class that is responsible for managing the process of completing the registration process on velvaren.com
 * and Subscription services.
 */
class CompleteRegistrationWithVelvarenComAndSubscription(
    private val analytics: LoginAnalytics,
    private val sessionStateChanger: SessionStateChanger,
    private val afterSignIn: AsynchronousActionAfterSignIn,
    private val accountRepository: AccountRepository,
    private val userStateChanger: UserStateChanger,
) {

    /**
     * Same order as the velvaren.com-only flow. State is changed in doOnSuccess first, then follow-up
     * work runs for success only. A field error flows through to the loyalty registration form.
     * Any other result errors the observable.
     */
    fun observeRegistration(
        params: VelvarenComAndSubscriptionRegistrationData,
    ): Observable<LoginState> = accountRepository.registerWithVelvarenComAndSubscription(params.credential, params.registrationData)
        .doOnSuccess { it.updateSessionState() }
        .flatMap { if (it is SignInSuccess) it.completeSuccessfulSignIn(params) else Single.just(it) }
        .map { it.toLoginState(params) }
        .asObservable()

    /**
     * Session and user state change only on SignInSuccess. Field errors and other results leave
     * them as they were.
     */
    private fun SignInResult.updateSessionState() {
        val signInSuccess = this as? SignInSuccess
        signInSuccess?.let {
            sessionStateChanger.startSession(it.tokens)
            userStateChanger.saveUser(it.user)
        }
    }

    /**
     * Results other than SignInSuccess or SignInFieldError throw IllegalStateException inside map,
     * ending the observable with an error.
     */
    private fun SignInResult.toLoginState(params: VelvarenComAndSubscriptionRegistrationData): LoginState = when (this) {
        is SignInSuccess -> successState(params)
        is SignInFieldError -> fieldErrorState(params)
        else -> throw unexpectedStateError()
    }

    /**
     * Analytics logging and afterSignIn.execute happen here, then the unchanged result is wrapped
     * for the flatMap.
     */
    private fun SignInSuccess.completeSuccessfulSignIn(
        params: VelvarenComAndSubscriptionRegistrationData,
    ): Single<SignInResult> {
        logSuccess(params)
        afterSignIn.execute(this, params.loginIntention)
        return Single.just<SignInResult>(this)
    }

    /**
     * The entered password and regulations are carried back into the form with the validation
     * errors.
     */
    private fun SignInFieldError.fieldErrorState(params: VelvarenComAndSubscriptionRegistrationData) =
        RegisteringWithRegistrationDataLoginState(
            params.regulations,
            params.credential.password,
            errors,
        )

    /**
     * Completion is manual login; a new account needs no password change, so its password counts as valid.
     */
    private fun SignInSuccess.successState(params: VelvarenComAndSubscriptionRegistrationData) =
        ProcessComplete(true, params.credential, tokens, LoginMode.MANUAL)

    private fun logSuccess(params: VelvarenComAndSubscriptionRegistrationData) {
        analytics.onLoginSuccess(params.loginIntention, params.loginProcessPath)
    }

    private fun unexpectedStateError() =
        IllegalStateException("Unexpected error while registering velvaren.com loyalty account.")
}
