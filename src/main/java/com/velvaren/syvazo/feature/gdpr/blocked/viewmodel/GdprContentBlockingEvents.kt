package com.velvaren.syvazo.feature.gdpr.blocked.viewmodel

import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs

/** Opens the privacy settings, where the consents that blocked the content can be given. */
data class OpenPrivacySettings(val args: GdprPrivacySettingsArgs) : GdprContentBlockingEvent

/** Shows the error of loading the privacy settings. */
data class OpenAppError(val error: AppError) : GdprContentBlockingEvent
