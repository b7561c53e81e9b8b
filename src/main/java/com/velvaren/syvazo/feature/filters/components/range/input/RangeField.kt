package com.velvaren.syvazo.feature.filters.components.range.input

/**
 * The two input fields of a range filter.
 */
enum class RangeField {
    MIN,
    MAX,
}
