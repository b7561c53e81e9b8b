package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.MarkupString
import kotlin.time.Duration

/**
 * A notice a product page opens with: its text, how long it stays up when it hides by itself, what
 * it lets the user do and the kind of notice the link asked for.
 */
data class ProductNotice(
    val text: MarkupString,
    val autoDismissDelay: Duration?,
    val action: ProductNoticeAction?,
    val type: ProductNoticeType?,
)
