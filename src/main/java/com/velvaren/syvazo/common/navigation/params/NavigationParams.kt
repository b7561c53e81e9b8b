/*
 * Holds the options for one navigation step: toolbar expansion, an optional shared-element
 * transition, keyboard handling, back-stack clearing, fragment removal, a login intention, secure
 * mode, and optionally a new activity to launch. Each helper returns a data-class copy with one
 * field or group changed, so calls can be chained and the receiver is left unchanged. With the
 * defaults, the toolbar expands with animation, the keyboard is left as it is, and nothing is
 * cleared or removed.
 */
package com.velvaren.syvazo.common.navigation.params

import android.content.Intent
import com.velvaren.syvazo.common.model.ThemeRes
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.authentication.login.LoginIntention

data class NavigationParams(
    val expandToolbar: Boolean = true,
    val expandToolbarWithAnimation: Boolean = true,
    val sharedElement: SharedElement? = null,
    val keyboardRequest: KeyboardRequest = KeyboardRequest.DO_NOT_CHANGE,
    val newActivityParams: ActivityNavigationParams? = null,
    val clearBackStack: Boolean = false,
    val clearBackStackImmediate: Boolean = false,
    val removeCurrentFragment: Boolean = false,
    val removeCurrentFragmentIfSameClass: Boolean = false,
    val loginIntention: LoginIntention? = null,
    val enableSecureMode: Boolean = false,
) {
    /**
     * Returns a copy with only expandToolbar turned off; every other field, including
     * expandToolbarWithAnimation, keeps its value.
     */
    fun resetExceptExpandToolbar() = copy(expandToolbar = false)

    /**
     * Turns off only the animation flag, so expandToolbar can still be true without animation.
     */
    fun resetExceptAnimation() = copy(expandToolbarWithAnimation = false)

    fun withClearBackStack() = copy(clearBackStack = true)

    fun withClearBackStackImmediate() = copy(clearBackStackImmediate = true)

    fun withSecureMode() = copy(enableSecureMode = true)

    fun withHideKeyboard() = copy(keyboardRequest = KeyboardRequest.HIDE)

    /**
     * Sets only newActivityParams and defaults to PanelActivity. The clearBackStack argument does
     * not change the clearBackStack field; it becomes intent flags instead: true gives
     * FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK, so the new activity starts in a fresh
     * task, and false gives 0.
     */
    fun withNewActivity(
        activityClass: Class<*> = PanelActivity::class.java,
        themeRes: ThemeRes? = null,
        clearBackStack: Boolean = false,
        removeCurrentActivity: Boolean = false,
        currentActivityResult: FragmentResult? = null,
    ) = copy(
        newActivityParams = NewActivityNavigationParams(
            activityClass = activityClass,
            themeRes = themeRes,
            flags = if (clearBackStack) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else 0,
            removeCurrentActivity = removeCurrentActivity,
            currentActivityResult = currentActivityResult,
        )
    )

    /**
     * Unlike withNewActivity, the activity class is required, flags pass through unchanged, and no
     * result for the current activity is carried.
     */
    fun withNewMainActivity(
        activityClass: Class<*>,
        themeRes: ThemeRes? = null,
        flags: Int = 0,
        removeCurrentActivity: Boolean = false,
    ) = copy(
        newActivityParams = NewMainActivityNavigationParams(
            activityClass = activityClass,
            themeRes = themeRes,
            flags = flags,
            removeCurrentActivity = removeCurrentActivity
        )
    )

    fun withLoginIntention(intention: LoginIntention) = copy(loginIntention = intention)

    fun withRemoveCurrentFragment() = copy(removeCurrentFragment = true)

    fun withRemoveCurrentFragmentIfSameClass() = copy(removeCurrentFragmentIfSameClass = true)

    fun withShowKeyboard() = copy(keyboardRequest = KeyboardRequest.SHOW)
}
