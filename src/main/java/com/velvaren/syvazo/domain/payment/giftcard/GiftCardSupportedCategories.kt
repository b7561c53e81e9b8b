package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.MarkupString

/** The product categories a gift card pays for: the popular ones by name, then the others. */
data class GiftCardSupportedCategories(
    val popularCategories: List<String>,
    val otherCategories: List<MarkupString>,
)
