/*
 * Describes the login screen while registering for velvaren.com alone, in manual mode with an
 * enabled, visible registration button. It carries the given regulations and field errors. Two
 * flags say whether the user already holds a velvaren.com account or a subscription account.
 */
package com.velvaren.syvazo.authentication.login.viewmodel

import com.velvaren.syvazo.account.viewmodel.PasswordRequirements
import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.validation.FieldValidationErrors

/**
 * This state uses the velvaren.com mail labels and forwards the two account flags. A null password
 * falls back to default PasswordRequirements.
 */
class RegisteringWithVelvarenComLoginState(
    regulations: Label,
    password: Password? = null,
    errors: FieldValidationErrors? = null,
    hasVelvarenComAccount: Boolean = false,
    hasSubscriptionAccount: Boolean = false,

) : LoginState(
            isLoyaltyProgramEnabled = true,
            passwordRequirements =
                password?.let { PasswordRequirements(it) }
                    ?: PasswordRequirements(),
            isVelvarenComEmailVisible = true,
            emailLabel = Label.fromResource(R.string.registration_email_label),
            passwordLabel = Label.fromResource(R.string.registration_password_label),
            regulations = regulations,
            mailLabel = Label.fromResource(R.string.registration_velvaren_com_mail_label),
            mailNotAvailableError = Label.fromResource(R.string.registration_velvaren_com_mail_not_available_error),
            mailInvalidError = Label.fromResource(R.string.registration_velvaren_com_mail_invalid_error),
            isStartRegistrationButtonEnabled = true,
            isStartRegistrationButtonVisible = true,
            fieldValidationErrors = errors,
            hasVelvarenComAccount = hasVelvarenComAccount,
            hasSubscriptionAccount = hasSubscriptionAccount,
            loginMode = LoginMode.MANUAL,
        ) {
    // Builds a new state with the given password, reusing the regulations and both account flags
    // read from the inherited LoginState properties. Errors are not passed, so the copy starts
    // with null field validation errors.
    fun withPassword(password: Password) = RegisteringWithVelvarenComLoginState(regulations, password, hasVelvarenComAccount = hasVelvarenComAccount,
        hasSubscriptionAccount = hasSubscriptionAccount)
}
