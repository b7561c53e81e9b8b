/*
 * Builds the two GDPR screens that this module hands out through the GdprProducer binding. The
 * acceptance bottom sheet is built from GdprData and the privacy-settings fragment from
 * GdprPrivacySettings. Each method copies the needed fields into that screen's args type and
 * passes the args to the screen's newInstance factory, so the screens get their input only through
 * those args.
 */
package com.velvaren.syvazo.feature.gdpr

import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.domain.gdpr.PrivacySettingsSource
import com.velvaren.syvazo.feature.gdpr.acceptance.view.GdprAcceptanceArgs
import com.velvaren.syvazo.feature.gdpr.acceptance.view.GdprAcceptanceSheet
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsFragment
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import com.velvaren.syvazo.gdpr.framework.GdprProducer
import com.velvaren.syvazo.gdpr.framework.model.GdprData
import org.koin.core.annotation.Factory

@Factory(binds = [GdprProducer::class])
class GdprComponentProducer : GdprProducer {

    override fun createAcceptanceSheet(data: GdprData): VelvarenBottomSheetDialogFragment {
        // Only the bottom-sheet data and the privacy message from GdprData reach the sheet.
        val args = GdprAcceptanceArgs(
            bottomSheetData = data.bottomSheet,
            privacyInfo = data.privacyMessage,
        )
        return GdprAcceptanceSheet.newInstance(args)
    }

    /**
     * The source is fixed to BOTTOM_SHEET for every fragment built here, whichever screen asks for
     * it.
     */
    override fun createPrivacySettingsFragment(settings: GdprPrivacySettings): ContentFragment {
        val args = GdprPrivacySettingsArgs(
            settings = settings.data,
            source = PrivacySettingsSource.BOTTOM_SHEET,
        )
        return GdprPrivacySettingsFragment.newInstance(args)
    }
}
