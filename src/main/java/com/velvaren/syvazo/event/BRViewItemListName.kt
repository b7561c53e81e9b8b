package com.velvaren.syvazo.event

/**
 * List on the account screen that a viewed product came from, as Branch logs it. Each constant logs as [value].
 */
enum class BRViewItemListName(val value: String) {
    RECO_MY_ACCOUNT("reco_my_account"),
    WISHLIST_BOX_MY_ACCOUNT("wishlist_box_my_account"),
    RECENTLY_VIEWED_MY_ACCOUNT("recently_viewed_my_account")
}
