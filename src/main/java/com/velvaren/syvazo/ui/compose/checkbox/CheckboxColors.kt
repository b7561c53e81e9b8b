/*
 * Maps a checkbox's enabled flag and ToggleableState to the colors for its border, box and
 * checkmark, and returns each one as Compose State. Enabled border and box colors, and the
 * checkmark color in every case, fade to their new target over a tween. Disabled border and box
 * colors switch at once. Equality, hashing and the string form cover all twelve colors, so two
 * instances built from the same colors compare equal.
 */
package com.velvaren.syvazo.ui.compose.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

class CheckboxColors(
    val checkedCheckmarkColor: Color,
    val uncheckedCheckmarkColor: Color,
    val checkedBoxColor: Color,
    val uncheckedBoxColor: Color,
    val disabledCheckedBoxColor: Color,
    val disabledUncheckedBoxColor: Color,
    val disabledIndeterminateBoxColor: Color,
    val checkedBorderColor: Color,
    val uncheckedBorderColor: Color,
    val disabledBorderColor: Color,
    val disabledUncheckedBorderColor: Color,
    val disabledIndeterminateBorderColor: Color,
) {

    /**
     * Represents the border color for the Checkbox, based on if it is enabled/disabled and
     * selected/indeterminate/unselected
     *
     * @param enabled whether the checkbox is enabled or disabled
     * @param state the state of the checkbox to get the border color for. Either
     * [ToggleableState.On] for 'checked', [ToggleableState.Indeterminate] for 'partially checked' or
     * [ToggleableState.Off] for unchecked.
     */
    @androidx.compose.runtime.Composable
    fun borderColor(
        enabled: Boolean,
        state: androidx.compose.ui.state.ToggleableState
    ): State<Color> {
        // When enabled, On and Indeterminate share checkedBorderColor, so switching between those
        // two states shows no border change.
        val target = if (enabled) {
            when (state) {
                androidx.compose.ui.state.ToggleableState.On,
                androidx.compose.ui.state.ToggleableState.Indeterminate -> checkedBorderColor
                else -> uncheckedBorderColor
            }
        } else {
            // When disabled, each of the three states has its own border color.
            when (state) {
                androidx.compose.ui.state.ToggleableState.On -> disabledBorderColor
                androidx.compose.ui.state.ToggleableState.Indeterminate -> disabledIndeterminateBorderColor
                else -> disabledUncheckedBorderColor
            }
        }
        // The fade lasts 100 ms when moving to Off and 50 ms when moving to On or Indeterminate,
        // because the duration is chosen from the new state.
        val animSpec: AnimationSpec<Color> = tween(
            durationMillis = if (state == androidx.compose.ui.state.ToggleableState.Off) 100 else 50
        )
        // A disabled color is wrapped with rememberUpdatedState and so replaces the old one
        // without a fade. The two branches keep separate remembered state, so when enabled flips
        // the animation starts fresh at its target and that change also shows without a fade.
        return if (enabled) animateColorAsState(target, animSpec) else rememberUpdatedState(target)
    }

    /**
     * Represents the background color for the Checkbox, based on if it is enabled/disabled and
     * selected/indeterminate/unselected
     *
     * @param enabled whether the checkbox is enabled or disabled
     * @param state the state of the checkbox to get the box color for. Either
     * [ToggleableState.On] for 'checked', [ToggleableState.Indeterminate] for 'partially checked' or
     * [ToggleableState.Off] for unchecked.
     */
    @androidx.compose.runtime.Composable
    fun boxColor(
        enabled: Boolean,
        state: androidx.compose.ui.state.ToggleableState
    ): State<Color> {
        // When enabled, On and Indeterminate share checkedBoxColor. Off uses uncheckedBoxColor.
        val target = if (enabled) {
            when (state) {
                androidx.compose.ui.state.ToggleableState.On,
                androidx.compose.ui.state.ToggleableState.Indeterminate -> checkedBoxColor
                else -> uncheckedBoxColor
            }
        } else {
            // When disabled, each state has its own box color: On uses disabledCheckedBoxColor,
            // Indeterminate uses disabledIndeterminateBoxColor and Off uses
            // disabledUncheckedBoxColor.
            when (state) {
                androidx.compose.ui.state.ToggleableState.On -> disabledCheckedBoxColor
                androidx.compose.ui.state.ToggleableState.Indeterminate -> disabledIndeterminateBoxColor
                else -> disabledUncheckedBoxColor
            }
        }
        // This uses the same timing rule as the border: 100 ms toward Off and 50 ms otherwise, so
        // the border and box fades end together.
        val animSpec: AnimationSpec<Color> = tween(
            durationMillis = if (state == androidx.compose.ui.state.ToggleableState.Off) 100 else 50
        )
        // Enabled box colors animate. Disabled box colors replace the old color at once, in the
        // same way as borderColor.
        return if (enabled) animateColorAsState(target, animSpec) else rememberUpdatedState(target)
    }

    /**
     * The checkmark color does not depend on enabled. It always animates, even while the checkbox
     * is disabled.
     */
    @androidx.compose.runtime.Composable
    fun checkmarkColor(
        state: androidx.compose.ui.state.ToggleableState
    ): State<Color> {
        // Only Off uses uncheckedCheckmarkColor. Indeterminate is drawn with the checked checkmark
        // color.
        val target = if (state == androidx.compose.ui.state.ToggleableState.Off)
            uncheckedCheckmarkColor
        else
            checkedCheckmarkColor
        // The timing matches borderColor and boxColor, so all three colors of a state change
        // finish together.
        val animSpec: AnimationSpec<Color> = tween(
            durationMillis = if (state == androidx.compose.ui.state.ToggleableState.Off) 100 else 50
        )
        // The State is returned from animateColorAsState, so reading it during drawing follows the
        // fade frame by frame.
        return animateColorAsState(target, animSpec)

    }

    /**
     * Two instances are equal only when all twelve colors match. Identity is checked first as a
     * shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.velvaren.syvazo.ui.compose.checkbox.CheckboxColors) return false
        if (checkedCheckmarkColor != other.checkedCheckmarkColor) return false
        if (uncheckedCheckmarkColor != other.uncheckedCheckmarkColor) return false
        if (checkedBoxColor != other.checkedBoxColor) return false
        if (uncheckedBoxColor != other.uncheckedBoxColor) return false
        if (disabledCheckedBoxColor != other.disabledCheckedBoxColor) return false
        if (disabledUncheckedBoxColor != other.disabledUncheckedBoxColor) return false
        if (disabledIndeterminateBoxColor != other.disabledIndeterminateBoxColor) return false
        if (checkedBorderColor != other.checkedBorderColor) return false
        if (uncheckedBorderColor != other.uncheckedBorderColor) return false
        if (disabledBorderColor != other.disabledBorderColor) return false
        if (disabledUncheckedBorderColor != other.disabledUncheckedBorderColor) return false
        if (disabledIndeterminateBorderColor != other.disabledIndeterminateBorderColor) return false
        return true
    }

    /**
     * The hash folds the same twelve colors, in the same order as equals, with the usual
     * multiply-by-31 step. Equal instances therefore always hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = checkedCheckmarkColor.hashCode()
        result = 31 * result + uncheckedCheckmarkColor.hashCode()
        result = 31 * result + checkedBoxColor.hashCode()
        result = 31 * result + uncheckedBoxColor.hashCode()
        result = 31 * result + disabledCheckedBoxColor.hashCode()
        result = 31 * result + disabledUncheckedBoxColor.hashCode()
        result = 31 * result + disabledIndeterminateBoxColor.hashCode()
        result = 31 * result + checkedBorderColor.hashCode()
        result = 31 * result + uncheckedBorderColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        result = 31 * result + disabledUncheckedBorderColor.hashCode()
        result = 31 * result + disabledIndeterminateBorderColor.hashCode()
        return result
    }

    /**
     * The string form lists every color by name, for logs and debugging.
     */
    override fun toString(): String {
        return "CheckboxColors(" +
                "checkedCheckmarkColor=$checkedCheckmarkColor, " +
                "uncheckedCheckmarkColor=$uncheckedCheckmarkColor, " +
                "checkedBoxColor=$checkedBoxColor, " +
                "uncheckedBoxColor=$uncheckedBoxColor, " +
                "disabledCheckedBoxColor=$disabledCheckedBoxColor, " +
                "disabledUncheckedBoxColor=$disabledUncheckedBoxColor, " +
                "disabledIndeterminateBoxColor=$disabledIndeterminateBoxColor, " +
                "checkedBorderColor=$checkedBorderColor, " +
                "uncheckedBorderColor=$uncheckedBorderColor, " +
                "disabledBorderColor=$disabledBorderColor, " +
                "disabledUncheckedBorderColor=$disabledUncheckedBorderColor, " +
                "disabledIndeterminateBorderColor=$disabledIndeterminateBorderColor" +
                ")"
    }
}
