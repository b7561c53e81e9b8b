/*
 * Hides the creation of the GDPR screens, so navigation code such as ModuleNavigator builds the
 * acceptance sheet and the privacy settings fragment without their concrete classes.
 */
package com.velvaren.syvazo.gdpr.framework

import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdpr.framework.model.GdprData

interface GdprProducer {
    fun createAcceptanceSheet(data: GdprData): VelvarenBottomSheetDialogFragment
    fun createPrivacySettingsFragment(settings: GdprPrivacySettings): ContentFragment
}
