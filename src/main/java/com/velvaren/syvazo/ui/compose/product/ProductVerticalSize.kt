package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Custom sizing for the [ProductVertical] component.
 * Can be used to customize main product image size.
 *
 * @param imageSize the size of the main picture of the product
 */
@Immutable
data class ProductVerticalSize(
    val imageSize: Dp,
)
