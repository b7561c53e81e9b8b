/*
 * Supplies the skeleton, error and loaded slider content states as Compose preview parameters,
 * with the loaded state holding five sample products.
 */
package com.velvaren.syvazo.ui.compose.slider.common.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState

internal class SliderContentPreview : PreviewParameterProvider<SliderContentUiState> {
    /**
     * Loaded sets both flags to true, which differs from their false defaults.
     */
    override val values = sequenceOf(
        SliderContentUiState.Skeleton,
        SliderContentUiState.Error,
        SliderContentUiState.Loaded(
            products = sampleProducts(),
            allowAddToCart = true,
            hasShowAll = true,
        ),
    )
}
