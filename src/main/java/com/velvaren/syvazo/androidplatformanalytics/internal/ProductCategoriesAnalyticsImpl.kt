package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.internal.util.log
import com.velvaren.syvazo.platformanalytics.ProductCategoriesAnalytics

/** Logs a click on an additional menu entry of the category list, with its category. */
internal class ProductCategoriesAnalyticsImpl(private val eventLogger: EventLogger) : ProductCategoriesAnalytics {
    override fun trackAdditionalMenuClick(categoryName: String) =
        eventLogger.log("category_additional_menu_click", "category" to categoryName)
}
