/*
 * Signs a user in and persists a successful result as a side effect of the returned stream; the
 * map always re-emits the repository's SignInResult unchanged to the caller.
 */
package com.velvaren.syvazo.auth

import com.velvaren.syvazo.auth.model.SignInData
import com.velvaren.syvazo.authstate.actions.AsynchronousActionsAfterSignIn
import com.velvaren.syvazo.domain.auth.SignInResult
import com.velvaren.syvazo.domain.auth.SignInSuccess
import com.velvaren.syvazo.domain.auth.onSuccess
import com.velvaren.syvazo.platformanalytics.LoginAnalytics

import io.reactivex.Single

class SignInUser(
    private val analytics: LoginAnalytics,
    private val onAfterSignIn: AsynchronousActionsAfterSignIn,
    private val repository: SessionRepository,
    private val saveSessionState: SaveSessionStateUseCase
) {
    /**
     * Saves tokens and user first, then records login analytics, then dispatches the post-sign-in
     * actions.
     */
    fun persistSignIn(
        data: SignInData,
        result: SignInSuccess
    ) {
        saveSessionState.saveSessionState(result.tokens, result.user)
        analytics.onLoginMode(
            data.loginIntention,
            data.loginProcessPath,
            data.mode
        )
        onAfterSignIn.dispatch(result, data.loginIntention)
    }

    fun signIn(
        data: SignInData
    ): Single<SignInResult> {
        // Nothing happens until subscribed; an exception thrown inside persistSignIn turns the
        // Single into an error instead of emitting the result.
        return repository
            .signIn(data.credential)
            .map { result ->
                result.onSuccess { successData ->
                    this.persistSignIn(
                        data,
                        successData
                    )
                }
                result
            }
    }
}
