package com.velvaren.syvazo.gdpr.framework.viewmodel

import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.gdpr.GdprPrivacySettings
import com.velvaren.syvazo.gdpr.framework.model.GdprData

/**
 * What the GDPR view model asks a screen to show: the consents sheet, the privacy settings, or
 * the error of loading either.
 */
sealed interface GdprEvent {

    data class OpenGdprSheet(val sheetData: GdprData) : GdprEvent

    data class OpenGdprSheetError(val error: AppError) : GdprEvent

    data class OpenGdprPrivacy(val privacySettings: GdprPrivacySettings) : GdprEvent

    data class OpenGdprPrivacyError(val error: Throwable) : GdprEvent
}
