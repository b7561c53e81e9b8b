/*
 * Holds the two analytics strings; either one is null when there is nothing to report.
 */
package com.velvaren.syvazo.domain.search.analytics.model

data class FilterAnalyticsParams(
    val appliedFilters: String?,
    val quickCategories: String?,
)
