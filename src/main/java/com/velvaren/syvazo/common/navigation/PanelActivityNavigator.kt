package com.velvaren.syvazo.common.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvaren.syvazo.common.navigation.activity.MainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.params.ActivityNavigationParams
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.navigation.params.NewActivityNavigationParams
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.userstate.UserStateHolder
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Shows screens in the panel activity that is in front (each one attaches itself when resumed),
 * or in a new activity when the navigation params ask for one; a screen whose params carry a login
 * intention opens, for a guest, the login with that intention instead.
 */
class PanelActivityNavigator : KoinComponent {

    private var activityRef: WeakReference<PanelActivity>? = null

    val activity: PanelActivity?
        get() = activityRef?.get()

    fun attach(activity: PanelActivity) {
        activityRef = WeakReference(activity)
    }

    fun detach(activity: PanelActivity) {
        if (activityRef?.get() === activity) activityRef = null
    }

    fun openFragment(fragment: Fragment, params: NavigationParams) {
        val current = activity ?: return
        if (openedLogin(params)) return
        val activityParams = params.newActivityParams
        if (activityParams == null) {
            current.showFragment(fragment, params)
        } else {
            val intent = newActivityIntent(current, activityParams)
                .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, fragment.javaClass.name)
                .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, fragment.arguments)
            startActivity(current, intent, activityParams)
        }
    }

    fun openActivityFragment(fragmentIntent: MainActivityFragmentIntent, params: NavigationParams) {
        val current = activity ?: return
        if (openedLogin(params)) return
        val activityParams = params.newActivityParams ?: NewActivityNavigationParams(current.javaClass)
        val intent = newActivityIntent(current, activityParams)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_INTENT, fragmentIntent)
        startActivity(current, intent, activityParams)
    }

    /** For a guest, opens the login with the params' intention instead; once signed in it leads on (ExecuteLoginCompleteActions). */
    private fun openedLogin(params: NavigationParams): Boolean =
        params.loginIntention?.takeUnless { get<UserStateHolder>().isSignedIn() }
            ?.also { get<AppNavigator>().openLoginWithIntention(it) } != null

    fun showBottomSheet(sheet: BottomSheetDialogFragment) {
        val current = activity ?: return
        sheet.show(current.supportFragmentManager, sheet.tag)
        current.onFragmentChanged(sheet)
    }

    fun navigateBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Pops the back stack of the activity in front down to the entry named [name]. */
    fun popBackStackTo(name: String) {
        activity?.supportFragmentManager?.popBackStack(name, 0)
    }

    fun finishActivity(result: FragmentResult? = null) {
        val current = activity ?: return
        if (result != null) current.setResult(android.app.Activity.RESULT_OK, result.toIntent())
        current.finish()
    }

    /**
     * Closes the screen in front and hands [result] to the screen that shows again; a screen alone
     * in its activity (such as the login, opened in a new one) ends the activity with [result].
     */
    fun setFragmentResult(result: FragmentResult) {
        val current = activity ?: return
        if (!current.supportFragmentManager.popBackStackImmediate()) return finishActivity(result)
        (current.currentFragment() as? ContentFragment)?.onFragmentResult(result)
    }

    private fun newActivityIntent(current: PanelActivity, params: ActivityNavigationParams): Intent =
        Intent(current, params.activityClass).apply {
            if (params.flags != 0) addFlags(params.flags)
            params.themeRes?.let { putExtra(PanelActivity.EXTRA_THEME, it.styleRes) }
        }

    // Started for a result, so that a screen there that sends one (ContentFragment.sendResult) hands
    // it to the screen in front here (PanelActivity.onActivityResult).
    private fun startActivity(current: PanelActivity, intent: Intent, params: ActivityNavigationParams) {
        @Suppress("DEPRECATION")
        current.startActivityForResult(intent, PanelActivity.SCREEN_RESULT_REQUEST)
        if (params.removeCurrentActivity) {
            (params as? NewActivityNavigationParams)?.currentActivityResult?.let {
                current.setResult(android.app.Activity.RESULT_OK, it.toIntent())
            }
            current.finish()
        }
    }
}
