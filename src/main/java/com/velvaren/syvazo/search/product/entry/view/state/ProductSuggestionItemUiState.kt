package com.velvaren.syvazo.search.product.entry.view.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.ProductId

/** One suggested product card: its id, title, image and whether it is a sponsored placement. */
@Immutable
data class ProductSuggestionItemUiState(
    val productId: ProductId,
    val label: Label,
    val imageUrl: String,
    val isSponsored: Boolean,
)
