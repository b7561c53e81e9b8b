package com.velvaren.syvazo.common.view.validation

import com.velvaren.syvazo.common.model.Label

/** The text must not be blank; [error] is shown when it is. */
data class RequiredValidationParams(val error: Label)

/** The text must match [regex]; [error] is shown when it does not. */
data class RegexpValidationParams(val regex: String, val error: Label)

/** The text must pass [validation]; [error] is shown when it does not. */
data class CustomValidationParams(val validation: (input: String) -> Boolean, val error: Label)

/** An action a field runs before its text is validated. */
fun interface PreValidationAction {
    operator fun invoke()
}
