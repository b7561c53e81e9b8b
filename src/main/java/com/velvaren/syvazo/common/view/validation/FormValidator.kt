package com.velvaren.syvazo.common.view.validation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import com.velvaren.syvazo.domain.validation.FieldValidationErrors
import com.velvaren.syvazo.validation.FieldRequiredValidator
import com.velvaren.syvazo.validation.RegexpValidator

/**
 * Checks the input fields shown in [form] against the rules each field carries (required, regular
 * expression, custom), with the app's [FieldRequiredValidator] and [RegexpValidator]; a hidden field
 * is not checked. A failed field shows its rule's message; [showErrors] shows the backend's messages
 * on the fields they name.
 */
class FormValidator(private val form: ViewGroup) {

    private val requiredValidator = FieldRequiredValidator()
    private val regexpValidator = RegexpValidator()

    private val shownFields: List<VelvarenEditText>
        get() = fieldsIn(form).filter { it.isShown }

    fun validate() = shownFields.forEach { field ->
        field.preValidationActions.forEach { it() }
        val params = field.validationParams
        val error = when {
            params.required != null && !requiredValidator.isNotBlank(field.text) -> params.required.error
            params.regex != null && field.text.isNotEmpty() && !regexpValidator.matches(field.text, params.regex.regex) -> params.regex.error
            else -> params.custom.firstOrNull { !it.validation(field.text) }?.error
        }
        if (error != null) field.inputStateManager.setState(isValid = false, stateText = error)
    }

    fun isValid(): Boolean = shownFields.all { it.isValid() }

    fun clearErrors() = fieldsIn(form).forEach { it.inputStateManager.reset() }

    /** The titles of the shown fields that failed. */
    fun invalidInputs(): List<String> = shownFields.filterNot { it.isValid() }.map { it.inputTitle.value.toString() }

    fun showErrors(errors: FieldValidationErrors) = fieldsNamedIn(errors).forEach { field ->
        val messages = errors.getErrorsFor(requireNotNull(field.fieldValidationName)).orEmpty()
        field.inputStateManager.setState(isValid = false, stateText = Label.fromText(messages.joinToString("\n")))
    }

    /** The titles of the fields that [errors] name. */
    fun invalidInputsOf(errors: FieldValidationErrors): List<String> = fieldsNamedIn(errors).map { it.inputTitle.value.toString() }

    private fun fieldsNamedIn(errors: FieldValidationErrors) =
        fieldsIn(form).filter { field -> field.fieldValidationName?.let { errors.getErrorsFor(it) } != null }

    private fun fieldsIn(view: View): List<VelvarenEditText> = when (view) {
        is VelvarenEditText -> listOf(view)
        is ViewGroup -> view.children.flatMap { fieldsIn(it) }.toList()
        else -> emptyList()
    }
}
