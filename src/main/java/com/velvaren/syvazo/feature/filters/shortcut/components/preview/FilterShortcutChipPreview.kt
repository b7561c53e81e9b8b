/*
 * Supplies two chip preview cases with the same text, one without a badge counter and one with
 * one.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class FilterShortcutChipPreview : PreviewParameterProvider<FilterShortcutChipPreviewParams> {

    private val plainChip = FilterShortcutChipPreviewParams(
        text = "Short text",
        badgeCounter = null
    )

    private val badgedChip = FilterShortcutChipPreviewParams(
        text = "Short text",
        badgeCounter = "11"
    )

    /**
     * Plain chip first, then the badged one, whose counter is given as text.
     */
    override val values: Sequence<FilterShortcutChipPreviewParams> = sequenceOf(
        plainChip,
        badgedChip
    )
}
