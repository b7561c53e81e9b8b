package com.velvaren.syvazo.common.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The app's check box with an input state: an invalid state marks it with its error (the state's
 * text, which may be empty), and a valid one clears the mark.
 */
class VelvarenCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs) {

    val inputStateManager = InputStateManager()

    init {
        inputStateManager.setOnStateChangedListener { state ->
            error = if (state.isValid()) null else state.stateText.toText(context)
        }
    }
}
