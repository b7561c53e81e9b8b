package com.velvaren.syvazo.menu.appsettings.darkmode

/** The dark mode sheet's options; [index] is an option's place in the sheet, the order of `AppDarkModeType`. */
enum class DarkModeSettingOption(val index: Int) {
    AUTOMATIC(0),
    DISABLED(1),
    ENABLED(2),
}
