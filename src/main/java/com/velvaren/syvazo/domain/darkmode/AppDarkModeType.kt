package com.velvaren.syvazo.domain.darkmode

/** The app's dark mode setting: follow the system, off or on; key is the value stored for it. */
enum class AppDarkModeType(val key: Int) {
    AUTOMATIC(0),
    DISABLED(1),
    ENABLED(2),
}
