package com.velvaren.syvazo.feature.filters.components.choice.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.HexColor

/**
 * Colour sample beside a colour filter option: a solid swatch from a hex value, or an image (for
 * patterns and multicolour).
 */
@Immutable
sealed interface FilterContentColorUiState {

    @Immutable
    data class Solid(val hexColor: HexColor) : FilterContentColorUiState

    @Immutable
    data class Asset(val imageUrls: ImageUrls) : FilterContentColorUiState
}
