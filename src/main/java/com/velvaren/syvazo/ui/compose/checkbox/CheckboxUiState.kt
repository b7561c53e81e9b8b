/*
 * Pairs an enabled flag with a CheckboxState and exposes the matching ToggleableState used for
 * color choice. Equality and hashing are by value over both fields, and the companion factories
 * build each of the three states.
 */
package com.velvaren.syvazo.ui.compose.checkbox

import androidx.compose.runtime.Immutable
import androidx.compose.ui.state.ToggleableState

@Immutable
class CheckboxUiState(
    val enabled: Boolean,
    val toggle: CheckboxState,
) {

    /**
     * True maps to Checked and false maps to Unchecked. This constructor can never produce
     * Indeterminate; use indeterminate() for that state.
     */
    constructor(enabled: Boolean, checked: Boolean) : this(
        enabled,
        if (checked) CheckboxState.Checked else CheckboxState.Unchecked
    )

    /**
     * The value is computed from toggle on every read, so it can never drift from it.
     */
    val toggleableState: ToggleableState get() = toggle.toggleableState

    /**
     * States are equal when both enabled and toggle match, which allows value comparison during
     * recomposition.
     */
    override fun equals(other: Any?): Boolean =
        (this === other) || (other is CheckboxUiState && enabled == other.enabled && toggle == other.toggle)

    /**
     * The hash combines the same two fields used by equals, so equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + toggle.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckboxUiState(enabled=$enabled, toggle=$toggle)"
    }

    /**
     * Each factory defaults enabled to true. For example, unchecked() gives an enabled Unchecked
     * state.
     */
    companion object {

        fun checked(enabled: Boolean = true): CheckboxUiState = CheckboxUiState(
            enabled = enabled,
            toggle = CheckboxState.Checked,
        )

        fun indeterminate(enabled: Boolean = true): CheckboxUiState = CheckboxUiState(
            enabled = enabled,
            toggle = CheckboxState.Indeterminate,
        )

        fun unchecked(enabled: Boolean = true): CheckboxUiState = CheckboxUiState(
            enabled = enabled,
            toggle = CheckboxState.Unchecked,
        )
    }
}
