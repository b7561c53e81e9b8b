/*
 * Routes the GDPR flow's screens: the acceptance sheet goes onto a given FragmentManager, the
 * privacy settings fragment opens in a new activity through the customizable panel navigator, and
 * errors go to the app navigator.
 */
package com.velvaren.syvazo.gdpr.framework

import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdpr.framework.model.GdprData

class ModuleNavigator(
    navigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator,
    private val producer: GdprProducer
) : CustomizableNavigator(navigator) {

    fun showAcceptanceSheet(manager: FragmentManager, data: GdprData) {
        // The fixed tag lets findFragmentByTag find a sheet already added, so a call made while
        // that tagged sheet is present shows nothing.
        val tag = "com.velvaren.syvazo.gdpr.framework.GdprAcceptanceSheet"
        val existingSheet = manager.findFragmentByTag(tag)
        if (existingSheet == null) {
            val acceptanceSheet = producer.createAcceptanceSheet(data)
            acceptanceSheet.show(manager, tag)
        }
    }

    fun showError(error: AppError) {
        appNavigator.openAppError(error)
    }

    fun openGdprPrivacySettings(settings: GdprPrivacySettings) {
        // withNewActivity is applied through customize before the settings fragment from the
        // producer is navigated to.
        customize { it.withNewActivity() }.navigateTo(producer.createPrivacySettingsFragment(settings))
    }

    /**
     * The throwable is wrapped in NoContentError, so it takes the same app error path as
     * showError.
     */
    fun showNoContentError(throwable: Throwable) {
        showError(error = NoContentError(throwable))
    }

    companion object
}
