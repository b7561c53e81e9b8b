package com.velvaren.syvazo.platformanalytics

/** Events of the product category list. */
interface ProductCategoriesAnalytics {
    fun trackAdditionalMenuClick(categoryName: String)
}
