/*
 * Holds the dp sizes, paddings and gaps that the brand slider's layout reads.
 */
package com.velvaren.syvazo.ui.compose.brandslider.values

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The sizes and gaps of the brand slider. */
object BrandSliderDefaults {
    val bottomSpace = 8.dp
    val horizontalPadding = 8.dp
    val logoPadding = 8.dp
    val logoSize = 48.dp
    val labelPadding = 8.dp
    /**
     * sliderPadding insets the slider's row by 16 dp on each side, while paddings also adds 4 dp
     * at the top and bottom.
     */
    val sliderPadding = PaddingValues(horizontal = 16.dp)
    val paddings = PaddingValues(horizontal = 16.dp, vertical = 4.dp)
    val verticalPadding = 8.dp
    val spacing = 4.dp
    val iconSize = 16.dp
}
