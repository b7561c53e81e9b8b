package com.velvaren.syvazo.common.view.view

import com.velvaren.syvazo.common.model.Label

/**
 * Holds an input field's [InputState] and tells the field when it changes; typing after a failed
 * validation clears the error.
 */
class InputStateManager {

    private var onStateChanged: (InputState) -> Unit = {}

    var state: InputState = InputState()
        set(value) {
            field = value
            onStateChanged(value)
        }

    val currentState: InputState get() = state

    fun setOnStateChangedListener(listener: (InputState) -> Unit) {
        onStateChanged = listener
    }

    fun setState(isValid: Boolean, stateText: Label) {
        state = InputState(isValid, stateText)
    }

    fun onTextChanged() {
        if (!state.isValid()) reset()
    }

    fun reset() {
        state = InputState()
    }
}
