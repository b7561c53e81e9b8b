package com.velvaren.syvazo.event

/**
 * Screen that shows a product box listing. Each constant logs as [value].
 */
enum class AEProductBoxListingSource(val value: String) {
    HOME("home"),
    CATEGORY("category"),
    SEARCH("search"),
    PRODUCT_CARD("product_card"),
    CLICK_AND_COLLECT("click_and_collect"),
    ACCOUNT("account"),
    DESTINATION("destination")
}
