package com.velvaren.syvazo.event

/**
 * Place from which the privacy settings were changed. Each constant logs as [value].
 */
enum class AEPrivacySettingsSource(val value: String) {
    APP_PRIVACY_SETTINGS("app_privacy_settings"),
    BOTTOM_SHEET("bottom_sheet"),
    BOTTOM_SHEET_INFOLINK("bottom_sheet_infolink"),
    CHAT("chat"),
    PRILEDEX_INFOLINK("priledex_infolink"),
    OTHER("other")
}
