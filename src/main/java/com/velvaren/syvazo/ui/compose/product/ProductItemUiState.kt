package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.product.ProductId

@Immutable
interface ProductItemUiState {

    val isActive: Boolean

    val productId: ProductId

    /**
     * Inactive items get alpha 0, so they are fully transparent.
     */
    val activeAlpha: Float
        get() = if (isActive) 1f else 0f
}
