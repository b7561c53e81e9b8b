package com.velvaren.syvazo.domain.gdpr

/** Where the privacy settings were opened from. */
enum class PrivacySettingsSource {
    APP_PRIVACY_SETTINGS,
    BOTTOM_SHEET,
    BOTTOM_SHEET_INFOLINK,
    CHAT,
    CHAT_INFOLINK,
    OTHER
}
