package com.velvaren.syvazo.feature.filters.main.values

/**
 * Where a filter details sheet was opened from: the full filters screen (its sticky button saves)
 * or the product listing (its sticky button shows the results).
 */
enum class FilterSource {
    FILTERS,
    LISTING;

    /** The filters screen's sheets save without a count; only the listing's show the results. */
    val skipsResultsCount: Boolean
        get() = this == FILTERS
}
