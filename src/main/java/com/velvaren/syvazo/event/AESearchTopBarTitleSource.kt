package com.velvaren.syvazo.event

/**
 * Screen whose top-bar title was tapped to search. Each constant logs as [value].
 */
enum class AESearchTopBarTitleSource(val value: String) {
    CATEGORY("category"),
    LISTING("listing")
}
