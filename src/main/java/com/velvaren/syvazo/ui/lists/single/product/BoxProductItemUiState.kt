package com.velvaren.syvazo.ui.lists.single.product

import android.view.View
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState

/** A product that a single or featured box shows: its card, its tap (with the tapped view) and its profit ribbon's tap. */
data class BoxProductItemUiState(
    val product: ProductVerticalUiState,
    val onClick: (View) -> Unit,
    val onProfitClick: () -> Unit,
)
