package com.velvaren.syvazo.event

/**
 * Screen that shows an info banner. Each constant logs as [value].
 */
enum class AEInfoBannerSource(val value: String) {
    HOME("home"),
    ITEM_CARD("item_card"),
    CART_STEP_1("cart_step_1"),
    CART_STEP_2("cart_step_2"),
    CART_STEP_3("cart_step_3"),
    MY_ACCOUNT("my_account"),
    PURCHASE_HISTORY("purchase_history"),
    SEARCH_LIST("search_list");

    fun analyticsValue(): String = value
}
