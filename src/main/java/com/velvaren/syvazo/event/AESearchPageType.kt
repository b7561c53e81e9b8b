package com.velvaren.syvazo.event

/**
 * Page on which a search was made.
 */
enum class AESearchPageType {
    SEARCH,
    CATEGORY,
    AUTOCOMPLETE
}
