/*
 * Draws a switch as a rounded track holding a circular thumb, and animates both colours and the
 * thumb's position when the state changes. It holds no state of its own: a tap reports the
 * inverted checked value through onCheckedChange, and the switch moves only once the caller passes
 * a new SwitchUiState. Colours come from the two SwitchColors extensions, with one branch per flag
 * combination.
 */
package com.velvaren.syvazo.ui.compose.switch_

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    state: SwitchUiState,
    colors: SwitchColors = SwitchDefaults.colors(),
    onCheckedChange: (Boolean) -> Unit,
) {
    val enabled = state.enabled
    val checked = state.checked

    // animateColorAsState eases the drawn colour towards each new target instead of jumping to it.
    val trackColor by animateColorAsState(
        targetValue = colors.trackColor(enabled, checked),
        label = "trackColor",
    )
    val thumbColor by animateColorAsState(
        targetValue = colors.thumbColor(enabled, checked),
        label = "thumbColor",
    )

    // Offsets count from the track's start because the content is aligned CenterStart; when
    // checked this gives 32 - 16 - 2 = 14dp.
    val thumbOffset by animateDpAsState(
        targetValue = if (checked) {
            SwitchDefaults.TrackHeight - SwitchDefaults.ThumbInset - SwitchDefaults.ThumbPadding
        } else {
            SwitchDefaults.ThumbPadding
        },
        label = "thumbOffset",
    )

    // Remembered so that one source survives recomposition; with indication set to null, no ripple
    // is drawn.
    val interactionSource = remember { MutableInteractionSource() }

    val role = Role.Switch

    // The whole track is the tap target; when disabled, clickable ignores taps, and Role.Switch
    // tells accessibility services what the control is.
    Box(
        modifier = modifier
            .width(SwitchDefaults.TrackHeight)
            .height(SwitchDefaults.ThumbSize)
            .background(color = trackColor, shape = CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = role,
                onClick = { toggle(onCheckedChange, checked) },
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .size(SwitchDefaults.ThumbInset)
                .background(
                    color = thumbColor,
                    shape = CircleShape,
                ),
        )
    }
}

/**
 * Four flag combinations map to four thumb colours; the else branch is the disabled, unchecked
 * case.
 */
fun SwitchColors.thumbColor(
    enabled: Boolean,
    checked: Boolean,
): Color {
    return when {
        enabled && checked -> checkedThumbColor
        enabled && !checked -> uncheckedThumbColor
        !enabled && checked -> disabledCheckedThumbColor
        else -> disabledUncheckedThumbColor
    }
}

/**
 * Same mapping for the track: disabled and checked gives disabledCheckedTrackColor.
 */
fun SwitchColors.trackColor(
    enabled: Boolean,
    checked: Boolean,
): Color {
    return when {
        enabled && checked -> checkedTrackColor
        enabled && !checked -> uncheckedTrackColor
        !enabled && checked -> disabledCheckedTrackColor
        else -> disabledUncheckedTrackColor
    }
}

private fun toggle(
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
) {
    // A checked switch reports false.
    onCheckedChange(!checked)
}
