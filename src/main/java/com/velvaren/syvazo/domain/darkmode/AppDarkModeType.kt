package com.velvaren.syvazo.domain.darkmode

/** The app's dark mode setting: follow the system, off or on. */
enum class AppDarkModeType {
    AUTOMATIC,
    DISABLED,
    ENABLED,
}
