/*
 * Pairs a chip's label with a nullable badge counter string for previews.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components.preview

data class FilterShortcutChipPreviewParams(
    val text: String,
    val badgeCounter: String?
)
