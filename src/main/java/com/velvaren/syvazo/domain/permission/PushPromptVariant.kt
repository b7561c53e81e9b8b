package com.velvaren.syvazo.domain.permission

/** The form of a push notification prompt. */
enum class PushPromptVariant {
    FULL_SCREEN,
    BOTTOM_SHEET,
    BANNER,
}
