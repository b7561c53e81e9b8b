package com.velvaren.syvazo.common.view.view

import android.content.Context
import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

/**
 * The validation state of an input field: whether its text passed, and the message shown when not.
 */
@Parcelize
data class InputState(
    val valid: Boolean = true,
    val stateText: Label = Label.empty(),
) : Parcelable {

    fun isValid() = valid

    /** The message the field shows under its text: empty while the input is valid. */
    fun getErrorLabel(context: Context): Label = if (valid) Label.empty() else stateText
}
