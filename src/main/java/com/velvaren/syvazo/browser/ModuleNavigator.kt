/*
 * Navigation helper for the browser module that sends subscription, destination, error and offers
 * navigation to AppNavigator, and opens the GDPR privacy settings screen through its own
 * customizable navigator. It also shows the GDPR acceptance sheet directly on a given
 * FragmentManager. Error display comes in three forms: with an activity, without one, and wrapped
 * as a no-content error.
 */
package com.velvaren.syvazo.browser

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.subscription.SubscriptionAppShortcutSource
import com.velvaren.syvazo.feature.gdpr.acceptance.view.GdprAcceptanceArgs
import com.velvaren.syvazo.feature.gdpr.acceptance.view.GdprAcceptanceSheet
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsFragment
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import org.koin.core.annotation.Singleton

@Singleton
class ModuleNavigator(
    navigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator
) : CustomizableNavigator(
    navigator
) {

    fun openSubscriptionShortcut() {
        appNavigator.openAccountOrOffers(
            source = SubscriptionAppShortcutSource
        )
    }

    fun showErrorInActivity(error: AppError, activity: Activity) {
        appNavigator.openAppError(
            appError = error,
            activity = activity
        )
    }

    fun openDestination(destination: Destination) {
        appNavigator.openDestination(
            destination = destination
        )
    }

    internal fun showGdprAcceptance(
        fragmentManager: FragmentManager,
        args: GdprAcceptanceArgs
    ) {
        // The sheet's class name serves as the fragment tag, so repeated calls while a sheet is
        // already attached do nothing instead of stacking duplicate sheets.
        val name = GdprAcceptanceSheet::class.java.name
        if (fragmentManager.findFragmentByTag(name) == null) {
            GdprAcceptanceSheet
                .newInstance(args = args)
                .show(fragmentManager, name)
        }
    }

    fun showErrorWithoutActivity(error: AppError) {
        appNavigator.openAppError(
            appError = error
        )
    }

    fun openGdprPrivacySettings(args: GdprPrivacySettingsArgs) {
        // Params are adjusted before the fragment is opened so that the settings screen opens in a
        // new activity.
        this
            .withParams { params ->
                params.adjustParams()
            }
            .openFragment(
                fragment = GdprPrivacySettingsFragment.newInstance(
                    args = args
                )
            )
    }

    /**
     * The throwable is wrapped in NoContentError, so the app error screen gets a typed error
     * rather than a raw exception.
     */
    fun showNoContentError(throwable: Throwable) {
        appNavigator.openAppError(
            appError = NoContentError(error = throwable)
        )
    }

    /**
     * Back navigation opens the offers screen instead of popping the back stack.
     */
    override fun navigateBack() {
        appNavigator.openOffers()
    }

    private fun NavigationParams.adjustParams() =
        withNewActivity()
}
