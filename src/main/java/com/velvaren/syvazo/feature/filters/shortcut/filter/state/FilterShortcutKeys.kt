/*
 * Builds the slider's item keys: one per section id, one for overflow.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter.state

internal object FilterShortcutKeys {

    fun sectionKey(id: String): String = "shortcut_section_$id"

    fun moreFiltersKey() = "open_more_filters"
}
