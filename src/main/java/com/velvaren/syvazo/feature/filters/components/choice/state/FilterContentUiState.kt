/*
 * Describes what one filter option displays: each variant holds label text, and every variant but
 * TextOnly adds one extra element, namely a color, star count, image URLs or ribbon. @Immutable
 * tells Compose instances never change, so it can skip unchanged rows.
 */
package com.velvaren.syvazo.feature.filters.components.choice.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

@Immutable
sealed interface FilterContentUiState {

    @Immutable
    data class TextOnly(val text: String) : FilterContentUiState

    @Immutable
    data class WithColor(
        val text: String,
        val color: FilterContentColorUiState,
    ) : FilterContentUiState

    @Immutable
    data class WithRating(
        val text: String,
        val starsCount: Int,
    ) : FilterContentUiState

    @Immutable
    data class WithAsset(
        val text: String,
        val imageUrls: ImageUrls,
    ) : FilterContentUiState

    @Immutable
    data class WithRibbon(
        val text: String,
        val ribbon: RibbonUiState,
    ) : FilterContentUiState
}
