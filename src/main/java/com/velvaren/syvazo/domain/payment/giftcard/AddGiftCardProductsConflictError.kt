/*
 * Bundles the display text for a gift card conflict: subtitle, category button copy and other
 * categories are MarkupString, while popular categories are plain strings.
 */
package com.velvaren.syvazo.domain.payment.giftcard

import com.velvaren.syvazo.domain.MarkupString

data class AddGiftCardProductsConflictError (
    val title: String,
    val subtitle: MarkupString,
    val categoryButtonCopy: MarkupString,
    val footerButtonCopy: String,
    val popularCategories: List<String>,
    val otherCategories: List<MarkupString>

)
