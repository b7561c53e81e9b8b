package com.velvaren.syvazo.feature.filters.main.values

/**
 * Where a filter details sheet was opened from: the full filters screen (its sticky button saves)
 * or the product listing (its sticky button shows the results).
 */
enum class FilterSource {
    FILTERS,
    LISTING,
}
