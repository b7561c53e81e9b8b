/*
 * Declares login and account state events. The step and outcome callbacks take the LoginIntention
 * and LoginProcessPath. This lets one attempt be followed from the initial step, through sign-in
 * or registration, to success, failure or cancellation. Other callbacks report account facts:
 * whether an email has an account, shopping list counts, one-click availability and subscription
 * status. The remaining ones cover sign-in, sign-out and logout taps.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.user.VelvarenComUser

interface LoginAnalytics {
    fun onLoginShown()
    fun trackInitialStep(intent: LoginIntention, path: LoginProcessPath)
    fun trackSignInStep(intent: LoginIntention, path: LoginProcessPath)
    fun trackRegistrationStep(intent: LoginIntention, path: LoginProcessPath)
    fun trackEmailChecked(hasAccount: Boolean)
    fun onLoginMode(intent: LoginIntention, path: LoginProcessPath, method: LoginMode)
    fun onLoginAttempt(intent: LoginIntention, path: LoginProcessPath)
    fun onLoginSuccess(intent: LoginIntention, path: LoginProcessPath)
    fun onLoginFailed(intent: LoginIntention, path: LoginProcessPath)
    fun onLoginCancelled(intent: LoginIntention, path: LoginProcessPath)
    fun onLoginShoppingList(listsCount: Int, totalProductsCount: Int)
    fun on1ClickAvailable(available: Boolean)
    fun onHasSubscription(hasSubscription: Boolean)
    fun onStateDidChange(isAuthorized: Boolean)
    /**
     * Receives the whole VelvarenComUser, whereas onStateDidChange above carries only an
     * authorization flag.
     */
    fun onSignedIn(user: VelvarenComUser)
    fun onSignOut()
    fun onLogoutClicked()
}
