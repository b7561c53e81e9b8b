/*
 * Consumes GdprEvent values from a flow and turns each into a UI action through the module
 * navigator. Sheet events show the acceptance sheet on the held FragmentManager or show an error.
 * Privacy events open the privacy settings or show a no-content error. Each handler writes a debug
 * log line before navigating.
 */
package com.velvaren.syvazo.gdpr.framework.util

import androidx.fragment.app.FragmentManager

import com.velvaren.syvazo.gdpr.framework.ModuleNavigator
import com.velvaren.syvazo.gdpr.framework.viewmodel.GdprEvent

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class GdprCollector(
    private val manager: FragmentManager,
    private val navigator: ModuleNavigator,
) : FlowCollector<GdprEvent> {

    /**
     * Runs once for each collected value and sends each of the four event types to its own helper.
     */
    override suspend fun emit(value: GdprEvent) {
        when (value) {
            is GdprEvent.OpenGdprSheet -> showSheet(value)
            is GdprEvent.OpenGdprSheetError -> showSheetError(value)
            is GdprEvent.OpenGdprPrivacy -> showPrivacy(value)
            is GdprEvent.OpenGdprPrivacyError -> showPrivacyError(value)
        }
    }

    private fun showPrivacy(event: GdprEvent.OpenGdprPrivacy) {
        Timber.d("Display GDPR privacy settings.")
        navigator.openGdprPrivacySettings(event.privacySettings)
    }

    private fun showPrivacyError(event: GdprEvent.OpenGdprPrivacyError) {
        Timber.d("Display GDPR privacy error.")
        navigator.showNoContentError(event.error)
    }

    private fun showSheet(event: GdprEvent.OpenGdprSheet) {
        Timber.d("Open GDPR bottom sheet.")
        // Only the sheet needs the FragmentManager given at construction; every other action goes
        // through the navigator alone.
        navigator.showAcceptanceSheet(manager, event.sheetData)
    }

    private fun showSheetError(event: GdprEvent.OpenGdprSheetError) {
        Timber.d("Display GDPR bottom sheet error.")
        // Sheet failures use showError, while privacy failures use showNoContentError.
        navigator.showError(event.error)
    }

}
