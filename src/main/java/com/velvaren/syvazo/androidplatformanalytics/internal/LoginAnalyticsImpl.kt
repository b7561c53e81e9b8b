/*
 * Splits the login callbacks three ways: plain events go to the EventLogger, the analytics user id
 * goes to UserIdAnalytics, and the subscription flag goes to UserPropertiesAnalytics. Most step,
 * attempt and outcome callbacks share logStep, so they carry the same intent and path keys.
 * onSignedIn and onSignOut log no event and only change the stored identity, and onHasSubscription
 * only sets a user property.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.platformanalytics.LoginAnalytics

/**
 * Logs the login steps with their intention and path; signing in and out sets and clears the
 * analytics user id, and the subscription goes to the user properties.
 */
internal class LoginAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val userPropertiesAnalytics: UserPropertiesAnalytics,
    private val userIdAnalytics: UserIdAnalytics,
) : LoginAnalytics {

    override fun onLoginShown() = eventLogger.log("login_view")

    /**
     * This event does not use logStep, because it adds method on top of the intent and path keys
     * that logStep writes.
     */
    override fun onLoginMode(intent: LoginIntention, path: LoginProcessPath, method: LoginMode) =
        eventLogger.log("login_mode", "intent" to intent, "path" to path, "method" to method)

    override fun trackInitialStep(intent: LoginIntention, path: LoginProcessPath) = logStep("login_step_initial", intent, path)

    override fun trackSignInStep(intent: LoginIntention, path: LoginProcessPath) = logStep("login_step_sign_in", intent, path)

    override fun trackRegistrationStep(intent: LoginIntention, path: LoginProcessPath) = logStep("login_step_registration", intent, path)

    override fun trackEmailChecked(hasAccount: Boolean) = eventLogger.log("login_email_checked", "has_account" to hasAccount)

    override fun onLoginAttempt(intent: LoginIntention, path: LoginProcessPath) = logStep("login_attempt", intent, path)

    override fun onLoginSuccess(intent: LoginIntention, path: LoginProcessPath) = logStep("login_success", intent, path)

    override fun onLoginFailed(intent: LoginIntention, path: LoginProcessPath) = logStep("login_failed", intent, path)

    override fun onLoginCancelled(intent: LoginIntention, path: LoginProcessPath) = logStep("login_cancel", intent, path)

    /**
     * Logs two counts as given; the caller supplies the total of products across all lists.
     */
    override fun onLoginShoppingList(listsCount: Int, totalProductsCount: Int) =
        eventLogger.log("login_shopping_list", "lists_count" to listsCount, "products_count" to totalProductsCount)

    override fun on1ClickAvailable(available: Boolean) = eventLogger.log("login_one_click", "is_available" to available)

    override fun onHasSubscription(hasSubscription: Boolean) = userPropertiesAnalytics.setHasSubscription(hasSubscription)

    override fun onStateDidChange(isAuthorized: Boolean) = eventLogger.log("login_state", "is_authorized" to isAuthorized)

    /**
     * Sets the user id first, then the subscription flag, both from the same user object. A user
     * without an active subscription still calls setHasSubscription(false), so the call is never
     * skipped.
     */
    override fun onSignedIn(user: VelvarenComUser) {
        userIdAnalytics.setUserId(user.id)
        userPropertiesAnalytics.setHasSubscription(user.hasActiveSubscription)
    }

    /**
     * Only the user id is cleared; the subscription property set by onSignedIn or
     * onHasSubscription is not reset here.
     */
    override fun onSignOut() = userIdAnalytics.clearUserId()

    override fun onLogoutClicked() = eventLogger.log("logout_click")

    /**
     * Shared by the initial, sign-in, registration, attempt, success, failed and cancel events.
     * For example, trackSignInStep(i, p) logs login_step_sign_in with intent=i and path=p.
     */
    private fun logStep(name: String, intent: LoginIntention, path: LoginProcessPath) =
        eventLogger.log(name, "intent" to intent, "path" to path)
}
