/*
 * Routes chatbot screens: errors go to the app-wide navigator, the no-connection screen goes
 * through the customizable panel navigator, and the chat SDK and GDPR blocking fragments are added
 * directly into the container from getContainerId. The two direct-add methods look up their
 * fragment by tag first and add it only when none is found, so repeat calls with the same
 * FragmentManager do not stack copies.
 */
package com.velvaren.syvazo.chatbot

import ai.priledex.Priledex
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.chatbot.noconnection.view.ChatbotNoConnectionFragment
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.feature.gdpr.blocked.view.GdprContentBlockingFragment
import org.koin.core.annotation.Factory

@Factory
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator
) : CustomizableNavigator(activityNavigator) {

    fun getContainerId(): Int {
        return R.id.b
    }

    fun showError(appError: AppError) {
        appNavigator.openAppError(appError)
    }

    fun showPriledexFragment(fragmentManager: FragmentManager) {
        // The guard is keyed on PRILEDEX_FRAGMENT_TAG, and removePriledexFragment looks up the
        // same tag, so the two methods find the same fragment.
        if (fragmentManager.findFragmentByTag(PRILEDEX_FRAGMENT_TAG) == null) {
            val ft = fragmentManager.beginTransaction()
            ft.add(
                getContainerId(),
                Priledex.createFragment(),
                PRILEDEX_FRAGMENT_TAG
            )
            ft.commit()
        }
    }

    fun removePriledexFragment(fragmentManager: FragmentManager) {
        // Does nothing when no fragment carries the tag.
        fragmentManager.findFragmentByTag(PRILEDEX_FRAGMENT_TAG)?.run {
            val ft = fragmentManager.beginTransaction()
            ft.remove(this)
            ft.commit()
        }
    }

    fun showNoConnectionScreen() {
        // Goes through the panel navigator customized with withRemoveCurrentFragment rather than a
        // direct add, and has no duplicate guard of its own.
        customize { it.withRemoveCurrentFragment() }
            .navigateTo(ChatbotNoConnectionFragment())
    }

    fun showGdprBlockingScreen(fragmentManager: FragmentManager) {
        // The class name serves as the tag, giving at most one blocking fragment per
        // FragmentManager through this method.
        val tag = GdprContentBlockingFragment::class.java.name
        if (fragmentManager.findFragmentByTag(tag) == null) {
            val ft = fragmentManager.beginTransaction()
            ft.add(
                getContainerId(),
                GdprContentBlockingFragment(),
                tag
            )
            ft.commit()
        }
    }

    companion object {
        private const val PRILEDEX_FRAGMENT_TAG = "com.velvaren.syvazo.chatbot.PriledexFragment"
    }
}
