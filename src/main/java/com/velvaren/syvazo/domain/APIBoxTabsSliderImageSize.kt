package com.velvaren.syvazo.domain

/** The values of the backend's BoxTabsSliderImageSize field. */
enum class APIBoxTabsSliderImageSize {
    LARGE,
    MEDIUM,
    SMALL
}
