package com.velvaren.syvazo.domain.product

/** What a product notice lets the user do. */
sealed interface ProductNoticeAction {
    /** Apply a discount [code]; [title] is the button's label. */
    data class ApplyCodeAction(
        val title: String,
        val code: String,
    ) : ProductNoticeAction
}
