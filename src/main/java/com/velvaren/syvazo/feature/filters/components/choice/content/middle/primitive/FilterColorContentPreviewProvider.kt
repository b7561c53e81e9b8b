/*
 * Supplies the colour states that the FilterColorContent preview is drawn with: two solid colours
 * and one image asset. Each sample uses the same light and dark values, so the preview looks the
 * same in either theme.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentColorUiState

class FilterColorContentPreviewProvider : PreviewParameterProvider<FilterContentColorUiState> {

    private val solidRed = FilterContentColorUiState.Solid(
        HexColor(
            light = "#ffFF0000",
            dark = "#ffFF0000",
        ),
    )

    private val solidPurple = FilterContentColorUiState.Solid(
        HexColor(
            light = "#ff826cb9",
            dark = "#ff826cb9",
        ),
    )

    /**
     * Both theme variants point to a file in the app's assets folder.
     */
    private val assetColor = FilterContentColorUiState.Asset(
        imageUrls = ImageUrls(
            light = ImageUrl("file:///android_asset/multicolor.png"),
            dark = ImageUrl("file:///android_asset/multicolor.png"),
        )
    )

    /**
     * The order of this sequence sets the order of the generated previews.
     */
    override val values: Sequence<FilterContentColorUiState> = sequenceOf(
        solidRed,
        solidPurple,
        assetColor,
    )
}
