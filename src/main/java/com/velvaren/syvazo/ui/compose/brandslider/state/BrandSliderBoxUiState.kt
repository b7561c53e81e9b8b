package com.velvaren.syvazo.ui.compose.brandslider.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.product.horizontal.ProductHorizontalSmallUiState

/** A sponsored brand slider: its key (one per box), the header and the brand's products. */
@Immutable
data class BrandSliderBoxUiState(
    val key: String,
    val header: BrandSliderHeaderUiState,
    val items: List<ProductHorizontalSmallUiState>,
)
