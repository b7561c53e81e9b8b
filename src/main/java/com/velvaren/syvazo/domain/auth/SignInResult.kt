package com.velvaren.syvazo.domain.auth

import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.domain.validation.FieldValidationErrors

/** How a sign-in or registration ended. */
sealed interface SignInResult

/** Signed in: the session's [tokens] and the signed-in [user]. */
data class SignInSuccess(
    val tokens: Tokens,
    val user: VelvarenComUser,
) : SignInResult

/** The backend refused the form's fields; [errors] names each field's messages. */
data class SignInFieldError(val errors: FieldValidationErrors) : SignInResult

/** Runs [action] with the success when this result is one; gives this result back. */
inline fun SignInResult.onSuccess(action: (SignInSuccess) -> Unit): SignInResult {
    if (this is SignInSuccess) action(this)
    return this
}
