/*
 * Supplies the fixed sizes, padding, text style and colors that the tabs slider box reads. The Dp
 * values are plain constants. The text style and both color functions are composable because they
 * read VelvarenTheme or convert a ColorEntity through toComposeColor.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.values

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.ui.compose.mappers.toComposeColor
import com.velvaren.syvazo.ui.theme.VelvarenTheme

public object TabsSliderBoxDefaults {
    public val minSpacing: Dp = 8.dp
    public val horizontalPadding: Dp = 16.dp
    public val verticalSpacing: Dp = 8.dp
    public val indicatorThickness: Dp = 4.dp
    public val innerPadding: Dp = 16.dp
    public val tabHeight: Dp = 40.dp

    public val contentPaddingValues: PaddingValues = PaddingValues(horizontal = 16.dp)

    public val bodyTextStyle: TextStyle
        @Composable
        get() = VelvarenTheme.typography.bodyRegular

    /**
     * A null entity yields Color.Unspecified, so the caller gets no explicit tint color.
     */
    @Composable
    public fun tintColor(entity: ColorEntity?): Color = entity?.toComposeColor() ?: Color.Unspecified

    // Only the presence of a header background color matters, not its value
    @Composable
    public fun headerContentColor(entity: ColorEntity?): Color =
        if (entity == null) {
            // A null entity means there is no header background, so the theme's regular primary
            // content color is used.
            VelvarenTheme.colors.contentPrimary
        } else {
            VelvarenTheme.colors.onPrimary
        }
}
