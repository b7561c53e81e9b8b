/*
 * Draws a solid circular color swatch inside the shared bordered frame, with the HexColor resolved
 * for the current light or dark system theme.
 */
package com.velvaren.syvazo.ui.compose.color

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import com.velvaren.syvazo.common.color.resolveColor
import com.velvaren.syvazo.domain.color.HexColor

@Composable
fun ColorSample(modifier: Modifier = Modifier, color: HexColor) {
    val isDark = isSystemInDarkTheme()
    // The resolved value is cached per color and theme, so resolveColor runs again only when
    // either one changes.
    val backgroundColor = remember(color, isDark) { Color(resolveColor(color, isDark)) }
    ColorSampleContainer(modifier) {
        // This uses the same size and clip as the image sample, so both kinds of sample fill the
        // 18 dp area inside the border in the same way.
        Box(
            modifier = Modifier
                .size(ColorSampleDefaults.innerSize)
                .clip(ColorSampleDefaults.shape)
                .background(backgroundColor)
        )
    }
}
