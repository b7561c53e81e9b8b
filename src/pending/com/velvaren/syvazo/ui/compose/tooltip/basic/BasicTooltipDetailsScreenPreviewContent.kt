/*
 * Holds a preview lambda that draws the basic tooltip details screen with fixed sample state and a
 * close callback that does nothing.
 */
package com.velvaren.syvazo.ui.compose.tooltip.basic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.common.model.Label

/**
 * Its subtitle is a single 13-word lorem ipsum string.
 */
internal val basicTooltipDetailsScreenPreviewContent: @Composable () -> Unit = {
    BasicTooltipDetailsScreenPreview(
        modifier = Modifier,
        uiState = BasicTooltipDetailsUiState(
            title = Label.of("Tooltip title"),
            subtitle = Label.of(LoremIpsum(13).values.first()),
            ctaText = Label.of("Zamknij"),
        ),
        onCloseClick = { },
    )
}
