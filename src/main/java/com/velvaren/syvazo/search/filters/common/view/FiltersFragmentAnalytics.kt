/*
 * Reports filter interactions to the product filters analytics: a filter click with the search
 * header's text as its source, an applied result with its count, and a clear with its type.
 */
package com.velvaren.syvazo.search.filters.common.view

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.filters.ProductFiltersClearType
import com.velvaren.syvazo.platformanalytics.ProductFiltersAnalytics

class FiltersFragmentAnalytics(
    private val analytics: ProductFiltersAnalytics,
    private val contextWrapper: ApplicationContextWrapper,
) {

    fun trackFilterSelected(searchHeader: Label, name: String) {
        // The header Label is resolved to plain text with the application context before it is
        // sent.
        analytics.trackClick(
            source = searchHeader.getText(contextWrapper.context),
            filterType = name
        )
    }

    fun trackResultsReturned(filtersValues: String, quantityReturned: Int) {
        analytics.trackApply(
            parametersType = filtersValues,
            quantityReturned = quantityReturned,
        )
    }

    fun trackFiltersCleared(
        filtersValues: String,
        clearType: ProductFiltersClearType
    ) {
        analytics.trackClear(
            parametersType = filtersValues,
            clearType = clearType
        )
    }
}
