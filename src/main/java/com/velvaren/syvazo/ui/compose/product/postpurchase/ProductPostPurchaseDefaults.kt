/*
 * Fixed dimensions for a post-purchase product row: a 90 dp image, 8 dp padding, and a square
 * button with a 24 dp icon.
 */
package com.velvaren.syvazo.ui.compose.product.postpurchase

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.ButtonSizes

object ProductPostPurchaseDefaults {
    val imageSize = 90.dp
    private val buttonHeight = 44.dp
    private val spacing = 8.dp
    private val iconSize = 24.dp
    /**
     * Using the same 8 dp spacing on both axes gives an equal inset on all four sides.
     */
    val padding = PaddingValues(
        horizontal = spacing,
        vertical = spacing,
    )

    /**
     * A square 44 dp button, whatever size the caller would pick.
     */
    fun buttonSizes() = ButtonSizes(
        height = buttonHeight,
        minWidth = buttonHeight,
        iconSize = iconSize,
    )
}
