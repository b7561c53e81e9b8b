package com.velvaren.syvazo.feature.filters.shortcut.filter.state

/**
 * Kind of item in the shortcuts slider, used as the lazy list content type.
 */
enum class ShortcutType {
    SECTION,
    MORE_FILTERS,
}
