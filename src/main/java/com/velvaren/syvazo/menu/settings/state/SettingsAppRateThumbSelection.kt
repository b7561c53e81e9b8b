package com.velvaren.syvazo.menu.settings.state

/**
 * Which thumb the user picked in the settings' "rate the app" row: none yet, like or dislike.
 */
enum class SettingsAppRateThumbSelection {
    NONE,
    LIKE,
    DISLIKE,
}
