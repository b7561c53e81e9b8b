/*
 * Renders the middle part of a filter choice. It matches the FilterContentUiState subtype and
 * passes that state's fields to one content composable. The same modifier goes to whichever branch
 * runs. Only the ribbon branch receives onClick, and every other branch drops it, so a click has
 * no effect through this function for those states.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.middle

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive.FilterAssetContent
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive.FilterColorContent
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive.FilterRibbonContent
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive.FilterTextContent
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive.FilterRatingContent
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState

@Composable
fun FilterContent(
    modifier: Modifier = Modifier,
    state: FilterContentUiState,
    onClick: () -> Unit
) {
    when (state) {
        is FilterContentUiState.WithAsset -> {
            // imageUrls is passed on whole, and FilterAssetContent decides how many images appear
            // and how they load.
            FilterAssetContent(
                modifier = modifier,
                text = state.text,
                imageUrls = state.imageUrls
            )
        }

        is FilterContentUiState.WithColor -> {
            FilterColorContent(
                modifier = modifier,
                text = state.text,
                color = state.color
            )
        }

        is FilterContentUiState.WithRibbon -> {
            // This is the only branch that forwards onClick, so the ribbon is the only content
            // here that can report a click.
            FilterRibbonContent(
                modifier = modifier,
                text = state.text,
                ribbon = state.ribbon,
                onClick = onClick
            )
        }

        is FilterContentUiState.TextOnly -> {
            // TextOnly carries nothing but text, so it is the plainest branch.
            FilterTextContent(
                modifier = modifier,
                text = state.text
            )
        }

        is FilterContentUiState.WithRating -> {
            // starsCount is passed on as rating, and FilterRatingContent decides how it is drawn.
            FilterRatingContent(
                modifier = modifier,
                text = state.text,
                rating = state.starsCount
            )
        }
    }
}
