package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.product.category.ProductCategoryId

/** The search context the shop's own analytics reports with a product: the category searched and the page type. */
data class VelvarenAnalyticsSearchData(
    val categoryId: ProductCategoryId?,
    val pageType: VelvarenAnalyticsPageType?,
)
