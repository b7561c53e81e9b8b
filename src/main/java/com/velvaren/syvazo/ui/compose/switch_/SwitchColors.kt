/*
 * Holds one colour for each combination of enabled and checked, for the switch's track and for its
 * thumb.
 */
package com.velvaren.syvazo.ui.compose.switch_

import androidx.compose.ui.graphics.Color

data class SwitchColors(
    val checkedTrackColor: Color,
    val uncheckedTrackColor: Color,
    val disabledCheckedTrackColor: Color,
    val disabledUncheckedTrackColor: Color,
    val checkedThumbColor: Color,
    val uncheckedThumbColor: Color,
    val disabledCheckedThumbColor: Color,
    val disabledUncheckedThumbColor: Color,
)
