package com.velvaren.syvazo.address.common.utils

import android.text.InputFilter
import android.text.InputType
import androidx.core.widget.doAfterTextChanged
import com.velvaren.syvazo.common.view.validation.PreValidationAction
import com.velvaren.syvazo.common.view.view.VelvarenEditText

/** A native postal code is five digits with a dash after the second: "00-950". */
private val POSTAL_CODE = Regex("[0-9]{2}-[0-9]{3}")

/** The native postal code's input: digits and the dash, six characters at most. */
fun setupPostalCodeInput(field: VelvarenEditText) {
    field.editText.inputType = InputType.TYPE_CLASS_PHONE
    field.editText.filters = arrayOf(InputFilter.LengthFilter(POSTAL_CODE_LENGTH))
}

/** Runs [action] with the postal code each time the field holds a whole native postal code. */
fun VelvarenEditText.doOnPostalCodeChanged(action: (String) -> Unit) {
    editText.doAfterTextChanged { text -> text?.toString()?.takeIf { POSTAL_CODE.matches(it) }?.let(action) }
}

/** The phone number's input; it is checked without the spaces that group its digits. */
fun setupPhoneNumberInput(field: VelvarenEditText) {
    field.editText.inputType = InputType.TYPE_CLASS_PHONE
    field.preValidationActions = listOf(PreValidationAction { field.setText(readPhoneNumber(field)) })
}

/** The phone number as typed, without the spaces that group its digits. */
fun readPhoneNumber(field: VelvarenEditText): String = field.text.filterNot { it.isWhitespace() }

private const val POSTAL_CODE_LENGTH = 6
