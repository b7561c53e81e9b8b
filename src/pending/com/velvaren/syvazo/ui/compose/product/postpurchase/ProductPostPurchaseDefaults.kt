package com.velvaren.syvazo.ui.compose.product.postpurchase

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.ButtonSizes

object ProductPostPurchaseDefaults {
    val imageSize = 90.dp
    private val buttonHeight = 44.dp
    private val spacing = 8.dp
    val padding = PaddingValues(
        horizontal = spacing,
        vertical = spacing,
    )

    /**
     * All three variants get the same 44 dp height, so size choice never changes button height.
     */
    fun buttonSizes() = ButtonSizes(
        smallButtonSize = buttonHeight,
        mediumButtonSize = buttonHeight,
        regularButtonSize = buttonHeight,
    )
}
