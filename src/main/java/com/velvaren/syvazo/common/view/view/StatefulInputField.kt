package com.velvaren.syvazo.common.view.view

import com.velvaren.syvazo.domain.validation.FieldValidationName

/**
 * Defines a contract for stateful input fields with input state management.
 */
interface StatefulInputField : Validateable {
    val inputStateManager: InputStateManager

    fun reset()

    /**
     * Registers the check that runs when the field loses focus.
     */
    fun setOnFocusLostValidation(validate: () -> Unit)

    /**
     * Null unless the implementing field supplies a validation name.
     */
    val fieldValidationName: FieldValidationName?
        get() = null
    val inputTitle: Lazy<*>
}
