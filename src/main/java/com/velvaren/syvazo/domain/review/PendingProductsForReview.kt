package com.velvaren.syvazo.domain.review

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.account.ProductPreview

/** The account screen's section of products to rate: its title, a preview and the total count. */
data class PendingProductsForReview(
    val title: MarkupString,
    val products: List<ProductPreview>,
    val totalCount: Int,
)
