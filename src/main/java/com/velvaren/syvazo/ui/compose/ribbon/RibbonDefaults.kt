/*
 * Holds the ribbon's shared sizes, its shape and its default text style.
 */
package com.velvaren.syvazo.ui.compose.ribbon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvaren.syvazo.ui.text.defaultFontFamily
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object RibbonDefaults {
    val fontSize = 16.sp

    val padding: Dp = 4.dp

    // No colour of its own: the text takes the content colour of the ribbon's surface.
    private val defaultColor: Color = Color.Unspecified

    /**
     * This is a composable getter, so the shape can only be read during composition under the
     * theme.
     */
    val RibbonShape: Shape
        @Composable
        get() = VelvarenTheme.shapes.ribbon

    fun Color?.orDefault(): Color = this ?: defaultColor

    /**
     * The text is 12sp on a 16sp line taken from fontSize. A null color falls back through
     * orDefault to Unspecified.
     */
    fun createTextStyle(color: Color?) = TextStyle(
        color = color.orDefault(),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily(),
        lineHeight = fontSize
    )
}
