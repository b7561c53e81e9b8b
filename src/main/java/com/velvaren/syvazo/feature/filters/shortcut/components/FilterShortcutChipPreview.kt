/*
 * Previews FilterShortcutChip inside VelvarenTheme, once for each parameter set that the private
 * provider yields.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.feature.filters.shortcut.components.preview.FilterShortcutChipPreviewParams
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Preview
@Composable
private fun Preview(
    @PreviewParameter(FilterShortcutChipPreviewParameterProvider::class)
    params: FilterShortcutChipPreviewParams
) {
    VelvarenTheme {
        FilterShortcutChip(
            text = params.text,
            badgeCounter = params.badgeCounter,
            onClick = { },
        )
    }
}

/**
 * Yields two sets: the default short label with badge "2", and a copy with a longer label and the
 * two-digit badge "20", which shows how the chip lays out wider content.
 */
private object FilterShortcutChipPreviewParameterProvider
    : PreviewParameterProvider<FilterShortcutChipPreviewParams> {

    private val defaultParams =
        FilterShortcutChipPreviewParams(
            text = "Categories",
            badgeCounter = "2",
        )

    override val values = sequenceOf(
        defaultParams,
        defaultParams.copy(
            text = "Categories - text too long",
            badgeCounter = "20",
        )
    )
}
