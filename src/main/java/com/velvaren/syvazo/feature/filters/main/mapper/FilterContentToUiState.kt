/*
 * Maps each domain FilterContent variant to the FilterContentUiState shape that the choice
 * components draw. toUiState is the entry point. Colors go through a private helper that chooses
 * between a hex color, image URLs or plain text, and ribbons go to RibbonUiState.fromRibbon. The
 * text is carried over unchanged in every branch.
 */
package com.velvaren.syvazo.feature.filters.main.mapper

import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.search.model.FilterContent
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentColorUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

// A solid color wins over an image; without either only the text is shown.
private fun FilterContent.ColorContent.colorContentToUiState(): FilterContentUiState =
    color?.let { hexColor ->
        FilterContentUiState.WithColor(
            text = text,
            color = FilterContentColorUiState.Solid(hexColor)
        )
    } ?: image?.let { imageUrls ->
        FilterContentUiState.WithColor(
            text = text,
            color = FilterContentColorUiState.Asset(imageUrls)
        )
    } ?: FilterContentUiState.TextOnly(text)

/**
 * This when is used as an expression with no else branch, so it must be exhaustive: a new
 * FilterContent subtype will not compile until it gets a mapping here. Rating keeps starsCount,
 * and asset passes imageUrls straight through.
 */
internal fun FilterContent.toUiState() =
    when (this) {
        is FilterContent.TextContent -> FilterContentUiState.TextOnly(text = text)
        is FilterContent.RatingContent -> FilterContentUiState.WithRating(
            text = text,
            starsCount = starsCount
        )

        is FilterContent.ColorContent -> colorContentToUiState()
        is FilterContent.AssetContent -> FilterContentUiState.WithAsset(
            text = text,
            imageUrls = imageUrls
        )

        is FilterContent.RibbonContent -> FilterContentUiState.WithRibbon(
            text = text,
            ribbon = ribbon.ribbonToUiState()
        )
    }

/**
 * The color is passed through unchanged; only the text needs converting to its UI form.
 */
internal fun Ribbon.ribbonToUiState(): RibbonUiState = RibbonUiState.fromRibbon(this)
