package com.velvaren.syvazo.ui.compose.checkbox

import androidx.compose.ui.state.ToggleableState

/** A tri-state checkbox's state: checked, unchecked, or partly checked (some of its children). */
enum class CheckboxState(val toggleableState: ToggleableState) {
    Checked(ToggleableState.On),
    Unchecked(ToggleableState.Off),
    Indeterminate(ToggleableState.Indeterminate),
}
