/*
 * Filter events for applying, opening and clearing filters.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.filters.ProductFiltersClearType

/** Analytics events of the product search filters. */
interface ProductFiltersAnalytics {
    /**
     * parametersType is a plain string, and quantityReturned goes with it.
     */
    fun trackApply(parametersType: String, quantityReturned: Int)
    fun trackClick(source: String, filterType: String)
    fun trackClear(parametersType: String, clearType: ProductFiltersClearType)
}
