/*
 * Implements GdprProducer by turning GDPR domain data into UI components: a privacy settings
 * fragment and an acceptance bottom sheet. Each method copies the fields it needs into that
 * screen's args object and passes them to the screen's newInstance factory. The two methods share
 * no state, so they can be called in any order.
 */
package com.velvaren.syvazo.gdpr

import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.gdpr.acceptance.view.GdprAcceptanceArgs
import com.velvaren.syvazo.gdpr.acceptance.view.GdprAcceptanceSheet
import com.velvaren.syvazo.gdpr.framework.GdprProducer
import com.velvaren.syvazo.gdpr.framework.model.GdprData
import com.velvaren.syvazo.gdpr.settings.view.GdprPrivacySettingsArgs
import com.velvaren.syvazo.gdpr.settings.view.GdprPrivacySettingsFragment

internal class GdprComponentProducer : GdprProducer {

    override fun createSettingsFragment(settings: GdprPrivacySettings): ContentFragment {
        // The data source is always PrivacySettingsSource.BOTTOM_SHEET here, whatever settings are
        // passed; only privacySettings comes from the input.
        val args = GdprPrivacySettingsArgs(
            privacySettings = settings.privacySettings,
            dataSource = PrivacySettingsSource.BOTTOM_SHEET,
        )
        return GdprPrivacySettingsFragment.newInstance(args)
    }

    override fun createAcceptanceSheet(data: GdprData): VelvarenBottomSheetDialogFragment {
        val args = GdprAcceptanceArgs(
            privacySetting = data.privacySetting,
            source = data.source,
        )
        return GdprAcceptanceSheet.newInstance(args)
    }
}
