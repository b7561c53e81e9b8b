package com.velvaren.syvazo.event

/**
 * Place from which a search was started. Each constant logs as [value].
 */
enum class AESearchSource(val value: String) {
    SEARCH_RESULTS("search_results"),
    SHORTCUT("shortcut"),
    DEEPLINK("deeplink"),
    CLICK_AND_COLLECT("click_and_collect")
}
