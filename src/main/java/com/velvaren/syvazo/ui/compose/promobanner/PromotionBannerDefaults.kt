/*
 * Supplies the banner's background colour, a shape that rounds only the end corners by 4 dp, a 16
 * dp icon size, and an accent tint shared by the icon and text.
 */
package com.velvaren.syvazo.ui.compose.promobanner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object PromotionBannerDefaults {

    val BackgroundColor: Color
        @Composable
        get() = VelvarenTheme.colors.background

    val BackgroundShape: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)

    val IconSize: Dp
        @Composable
        get() = 16.dp

    val Tint: Color
        @Composable
        get() = VelvarenTheme.colors.accent

    /**
     * Copies the theme's body style with the accent colour, so the title and description match the
     * icon tint.
     */
    @Composable
    fun textStyle(): TextStyle =
        VelvarenTheme.typography.body.copy(
            color = VelvarenTheme.colors.accent
        )
}
