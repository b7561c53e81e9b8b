/*
 * Holds shared dimensions, animation specs, themed colours, a text style and button styling for
 * popover views; PopoverCard reads contentPadding from here. Dp values are fixed constants. The
 * transition members are getters that build a new spec on each read. The colour, text style and
 * button members are @Composable getters, so they can only be read during composition, where they
 * resolve against VelvarenTheme.
 */
package com.velvaren.syvazo.feature.popover.view

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.ButtonBorders
import com.velvaren.syvazo.ui.compose.button.ButtonColors
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

object PopoverDefaults {
    // Spacing
    val iconSpacing: Dp = 4.dp

    // Padding Values
    val contentPadding: Dp = 16.dp
    val smallPadding: Dp = 8.dp

    // Spacer Values
    val smallSpacing: Dp = 8.dp
    val mediumGap: Dp = 11.dp
    val largeSpacing: Dp = 16.dp
    val sectionSpacing: Dp = 16.dp

    // Border and Dimensions
    val minimalOffset: Dp = 4.dp
    val tinySpacing: Dp = 4.dp
    val footerHeight: Dp = 62.dp
    val toolbarHeight: Dp = 56.dp

    // Animation
    val enterTransition: EnterTransition
        get() = androidx.compose.animation.fadeIn(
            animationSpec = androidx.compose.animation.core.tween(
                durationMillis = 300,
                easing = androidx.compose.animation.core.EaseInOutCubic,
            ),
        )

    val exitTransition: ExitTransition
        get() = androidx.compose.animation.fadeOut(
            animationSpec = androidx.compose.animation.core.tween(
                durationMillis = 300,
                easing = androidx.compose.animation.core.EaseInOutCubic,
            ),
        )

    /**
     * initialOffsetY is in pixels, not dp: the content starts 40 px below its resting place and
     * rises over 300 ms, using the same easing as the fades.
     */
    val enterSlideTransition: EnterTransition
        get() = androidx.compose.animation.slideInVertically(
            animationSpec = androidx.compose.animation.core.tween(
                durationMillis = 300,
                easing = androidx.compose.animation.core.EaseInOutCubic,
            ),
            initialOffsetY = { 40 },
        )

    /**
     * targetOffsetY is also 40 px, so the exit slides down by the same distance the entry slide
     * rose.
     */
    val exitSlideTransition: ExitTransition
        get() = androidx.compose.animation.slideOutVertically(
            animationSpec = androidx.compose.animation.core.tween(
                durationMillis = 300,
                easing = androidx.compose.animation.core.EaseInOutCubic,
            ),
            targetOffsetY = { 40 },
        )

    val backgroundColor: Color
        @Composable
        get() = VelvarenTheme.colors.backgroundFlatPrimary

    val contentColor: Color
        @Composable
        get() = VelvarenTheme.colors.contentPrimary

    val textStyle: TextStyle
        @Composable
        get() = VelvarenTheme.typography.bodyMediumRegular

    /**
     * Starts from the secondary button colours and replaces only contentColor with contentPrimary;
     * every other field keeps its secondary value.
     */
    val nextButtonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.secondaryButtonColors().copy(
            contentColor = VelvarenTheme.colors.contentPrimary,
        )

    /**
     * Uses the tertiary base but the same contentPrimary content colour, so both navigation
     * buttons share a text colour while differing in their other colours.
     */
    val previousButtonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.tertiaryButtonColors().copy(
            contentColor = VelvarenTheme.colors.contentPrimary,
        )

    /**
     * The outline becomes a 1 dp stroke in contentPrimary, the same colour nextButtonColors uses
     * for content, so border and label match.
     */
    val nextButtonBorder: ButtonBorders
        @Composable
        get() = ButtonDefaults.secondaryButtonBorder().copy(
            outline = BorderStroke(1.dp, VelvarenTheme.colors.contentPrimary),
        )
}
