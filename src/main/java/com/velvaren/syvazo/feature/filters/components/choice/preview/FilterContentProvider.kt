/*
 * Supplies a fixed sequence of filter content states for Compose previews, covering text-only,
 * ribbon, rating, color and asset content, with extra long-text cases that test overflow. The
 * non-private properties are reused by other preview providers to build filter items, so those
 * items and this sequence share the same instances.
 */
package com.velvaren.syvazo.feature.filters.components.choice.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentColorUiState.Solid
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState.TextOnly
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState.WithAsset
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState.WithColor
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState.WithRating
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState.WithRibbon
import com.velvaren.syvazo.ui.compose.ribbon.Ribbons

internal class FilterContentProvider : PreviewParameterProvider<FilterContentUiState> {

    private val shortText = TextOnly("Filter text")
    /**
     * Public so other providers can reuse it; the text is long enough to overflow the allowed
     * width.
     */
    val longText =
        TextOnly("Very very long text, that will exceed maximum allowed text width")

    private val longRibbon = WithRibbon(
        text = "Very very long text, that will exceed maximum allowed text width",
        ribbon = Ribbons.topRibbon(),
    )

    val ribbon = WithRibbon(
        text = "Ribbon",
        ribbon = Ribbons.topRibbon(),
    )

    val rating = WithRating(
        text = "Rating",
        starsCount = 5,
    )

    /**
     * Solid gives separate light and dark hex values, so a swatch shows in either theme.
     */
    val color = WithColor(
        text = "Color",
        color = Solid(
            hexColor = HexColor(light = "#ff826cb9", dark = "#ff372244"),
        ),
    )

    val asset = WithAsset(
        text = "Asset",
        imageUrls = ImageUrls(
            light = ImageUrl("file:///android_asset/paypo_asset.png"),
            dark = ImageUrl("file:///android_asset/paypo_asset.png")
        ),
    )

    /**
     * This order is the order in which preview cases appear; longRibbon and shortText are
     * reachable only through this sequence.
     */
    override val values: Sequence<FilterContentUiState> =
        sequenceOf(shortText, longRibbon, longText, ribbon, rating, color, asset)
}
