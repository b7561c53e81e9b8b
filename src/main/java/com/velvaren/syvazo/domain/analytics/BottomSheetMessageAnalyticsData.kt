package com.velvaren.syvazo.domain.analytics

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName

/** What a shown message sheet reports: where it was opened, its name and the product, if any. */
data class BottomSheetMessageAnalyticsData(
    val source: BottomSheetMessageSource,
    val name: String,
    val productId: ProductId? = null,
    val productCategoryName: ProductCategoryName? = null,
)
