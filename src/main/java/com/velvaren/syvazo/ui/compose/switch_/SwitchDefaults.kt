/*
 * Holds the switch's fixed sizes and builds its default colours from the app theme. The sizes fit
 * so the thumb sits 2dp from the track's top, bottom and nearer end in either position.
 */
package com.velvaren.syvazo.ui.compose.switch_

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

object SwitchDefaults {
    /**
     * Switch applies this as the track's width and subtracts from it to place a checked thumb.
     */
    val TrackHeight: Dp = 32.dp
    /**
     * Switch applies this as the track's height: a centred 16dp thumb inside 20dp leaves 2dp above
     * and below.
     */
    val ThumbSize: Dp = 20.dp
    /**
     * Switch applies this as the thumb's diameter; when checked, the thumb spans 14dp to 30dp of
     * the 32dp track.
     */
    val ThumbInset: Dp = 16.dp
    /**
     * The gap between the thumb and the nearer track end, in both positions.
     */
    val ThumbPadding: Dp = 2.dp

    /**
     * Reads VelvarenTheme, so it must be called during composition. Disabled defaults are the enabled
     * colours with lowered alpha.
     */
    @Composable
    fun colors(
        checkedTrackColor: Color = VelvarenTheme.colors.primary,
        uncheckedTrackColor: Color = VelvarenTheme.colors.onSurface,
        disabledCheckedTrackColor: Color = VelvarenTheme.colors.primary.copy(alpha = 0.3f),
        disabledUncheckedTrackColor: Color = VelvarenTheme.colors.onSurface.copy(alpha = 0.3f),
        checkedThumbColor: Color = VelvarenTheme.colors.secondary,
        uncheckedThumbColor: Color = VelvarenTheme.colors.secondary,
        disabledCheckedThumbColor: Color = VelvarenTheme.colors.secondary.copy(alpha = 0.75f),
        disabledUncheckedThumbColor: Color = VelvarenTheme.colors.secondary.copy(alpha = 0.75f),
    ): SwitchColors {
        return SwitchColors(
            checkedTrackColor = checkedTrackColor,
            uncheckedTrackColor = uncheckedTrackColor,
            disabledCheckedTrackColor = disabledCheckedTrackColor,
            disabledUncheckedTrackColor = disabledUncheckedTrackColor,
            checkedThumbColor = checkedThumbColor,
            uncheckedThumbColor = uncheckedThumbColor,
            disabledCheckedThumbColor = disabledCheckedThumbColor,
            disabledUncheckedThumbColor = disabledUncheckedThumbColor,
        )
    }
}
