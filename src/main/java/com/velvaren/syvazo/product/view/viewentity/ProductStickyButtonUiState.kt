package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.ui.compose.changequantity.ChangeItemQuantityUiState
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState

/**
 * The product page's sticky button: its text, the offer's price beside it, the quantity picker
 * (none for digital products), whether a cart call runs and whether the page shows it.
 */
data class ProductStickyButtonUiState(
    val labelState: String,
    val priceState: ProductPriceUiState? = null,
    val quantityState: ChangeItemQuantityUiState? = null,
    val isLoading: Boolean = false,
    val isVisibleOnPage: Boolean = true,
)
