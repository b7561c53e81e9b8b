/*
 * Holds the size bounds for slider cards and their shape; the shape is read from the theme, so
 * reading it needs a composable context.
 */
package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object CardBenefitSliderDefaults {
    val ItemMinHeight = 140.dp
    val ItemMaxWidth = 145.dp

    val ItemShape: Shape
        @Composable get() = VelvarenTheme.shapes.medium
}
