package com.velvaren.syvazo.product.view.notice

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.ProductNoticeAction
import kotlin.time.Duration

/** What the product page's notice popover shows: its text, how long it stays up and its action. */
data class ProductNoticePopover(
    val text: Label,
    val autoDismissDelay: Duration?,
    val action: ProductNoticeAction?,
)
