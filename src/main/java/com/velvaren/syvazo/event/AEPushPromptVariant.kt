package com.velvaren.syvazo.event

/**
 * Form of the push-notification prompt. Each constant logs as [value].
 */
enum class AEPushPromptVariant(val value: String) {
    FULL_SCREEN("full_screen"),
    BOTTOM_SHEET("bottom_sheet"),
    BANNER("banner")
}
