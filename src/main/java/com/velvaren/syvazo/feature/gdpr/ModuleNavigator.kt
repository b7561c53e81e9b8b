/*
 * Routes this GDPR feature's navigation: errors go to the app-wide navigator, and the
 * privacy-settings screen opens as a fragment through the customizable panel navigator.
 */
package com.velvaren.syvazo.feature.gdpr

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsFragment
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import org.koin.core.annotation.Factory

@Factory
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    private val applicationNavigator: AppNavigator,
) : CustomizableNavigator(activityNavigator) {

    fun showError(error: AppError) {
        applicationNavigator.openAppError(error)
    }

    fun openPrivacySettings(args: GdprPrivacySettingsArgs) {
        // The fragment opens with navigation params that have been passed through
        // withDefaultParams first.
        customize(::withDefaultParams).openFragment(GdprPrivacySettingsFragment.newInstance(args))
    }

    companion object {

        /**
         * Calls copy() with no arguments changed, so the params pass through with their values as
         * given.
         */
        private fun withDefaultParams(params: NavigationParams) = params.copy()
    }
}
