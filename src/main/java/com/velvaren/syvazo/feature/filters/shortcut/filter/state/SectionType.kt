package com.velvaren.syvazo.feature.filters.shortcut.filter.state

/**
 * Kind of filter section a shortcut opens: a list of options to choose from, or a value range.
 */
enum class SectionType {
    CHOICE,
    RANGE,
}
