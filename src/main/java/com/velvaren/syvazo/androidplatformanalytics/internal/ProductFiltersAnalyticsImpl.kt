/*
 * Turns product-filter interactions (apply, click, clear) into analytics events for EventLogger.
 * Each track method passes eventLogger.log a lambda that builds its event through a private
 * companion factory, so the event is built only when the logger runs that lambda. The domain clear
 * type is first mapped to the analytics enum, because the event takes only the analytics type.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.filters.ProductFiltersClearType
import com.velvaren.syvazo.event.AEProductFiltersApply
import com.velvaren.syvazo.event.AEProductFiltersClear
import com.velvaren.syvazo.event.AEProductFiltersClearType
import com.velvaren.syvazo.event.AEProductFiltersClick
import com.velvaren.syvazo.platformanalytics.ProductFiltersAnalytics

internal class ProductFiltersAnalyticsImpl(private val eventLogger: EventLogger) :
    ProductFiltersAnalytics {

    /**
     * Arguments pass through unchanged. For example, ("price", 12) becomes
     * AEProductFiltersApply("price", 12).
     */
    override fun trackApply(parametersType: String, quantityReturned: Int) =
        eventLogger.log { createApplyEvent(parametersType, quantityReturned) }

    override fun trackClick(source: String, filterType: String) =
        eventLogger.log { createClickEvent(source, filterType) }

    override fun trackClear(parametersType: String, clearType: ProductFiltersClearType) =
        eventLogger.log { createClearEvent(parametersType, clearType.toClearType()) }

    /**
     * The when lists every constant and has no else branch. A new ProductFiltersClearType constant
     * stops compilation until it is mapped here.
     */
    private fun ProductFiltersClearType.toClearType(): AEProductFiltersClearType =
        when (this) {
            ProductFiltersClearType.CLEAR_BUTTON -> AEProductFiltersClearType.CLEAR_BUTTON
            ProductFiltersClearType.BACK_BUTTON -> AEProductFiltersClearType.BACK_BUTTON
        }

    private companion object {

        private fun createApplyEvent(parametersType: String, quantityReturned: Int) =
            AEProductFiltersApply(parametersType, quantityReturned)

        private fun createClearEvent(
            parametersType: String, clearType: AEProductFiltersClearType
        ) = AEProductFiltersClear(parametersType, clearType)

        private fun createClickEvent(source: String, filterType: String) =
            AEProductFiltersClick(source, filterType)
    }
}
