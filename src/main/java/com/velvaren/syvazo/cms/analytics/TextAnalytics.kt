package com.velvaren.syvazo.cms.analytics

import android.os.Bundle
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.event.AnalyticsEvent

/**
 * Holds the text box's tracker: an expand or collapse click on a listing's product section is
 * logged as one analytics event with the section and category.
 */
class TextAnalytics(eventLogger: EventLogger) {
    val productSection = ProductSectionTracker { sectionName, isExpanded, categoryName, categoryId ->
        eventLogger.log {
            object : AnalyticsEvent {
                override fun eventName() = "product_section_click"
                override fun toBundle() = Bundle().apply {
                    putString("section_name", sectionName)
                    putBoolean("is_expanded", isExpanded)
                    putString("category_name", categoryName)
                    putString("category_id", categoryId?.value)
                }
            }
        }
    }

    fun interface ProductSectionTracker {
        fun clickProductSection(sectionName: String?, isExpanded: Boolean, categoryName: String?, categoryId: ProductCategoryId?)
    }
}
