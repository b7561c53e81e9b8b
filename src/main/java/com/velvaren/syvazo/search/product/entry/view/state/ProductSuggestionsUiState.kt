package com.velvaren.syvazo.search.product.entry.view.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntity

/** The row of suggested products (null when the backend sent none) and the ads tooltip, if any. */
@Immutable
data class ProductSuggestionsUiState(
    val items: List<ProductSuggestionItemUiState>?,
    val tooltip: TooltipDetailsViewEntity?,
)
