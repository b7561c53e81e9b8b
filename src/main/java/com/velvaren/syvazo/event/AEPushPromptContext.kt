package com.velvaren.syvazo.event

/**
 * Reason the push-notification prompt was shown. Each constant logs as [value].
 */
enum class AEPushPromptContext(val value: String) {
    IXLERA_CAMPAIGN("ixlera_campaign"),
    APP_START("app_start"),
    CART("cart"),
    CLICK_AND_COLLECT("click_and_collect"),
}
