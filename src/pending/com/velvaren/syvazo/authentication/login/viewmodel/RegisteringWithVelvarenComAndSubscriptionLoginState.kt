/*
 * Describes the login screen while registering for velvaren.com and the subscription service
 * together. It is a loyalty registration in manual mode, with the subscription mail labels and an
 * enabled, visible registration button. It also carries the given regulations and field errors.
 */
package com.velvaren.syvazo.authentication.login.viewmodel

import com.velvaren.syvazo.account.viewmodel.PasswordRequirements
import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.validation.FieldValidationErrors

/**
 * A null password gives default PasswordRequirements, and a given password builds the requirements
 * from it.
 */
class RegisteringWithVelvarenComAndSubscriptionLoginState(
    regulations: Label,
    password: Password? = null,
    errors: FieldValidationErrors? = null,
) : LoginState(
            isLoyaltyProgramEnabled = true,
            passwordRequirements =
                password?.let { PasswordRequirements(it) }
                    ?: PasswordRequirements(),
            isVelvarenComEmailVisible = true,
            emailLabel = Label.fromResource(R.string.registration_email_label),
            passwordLabel = Label.fromResource(R.string.registration_password_label),
            regulations = regulations,
            mailLabel = Label.fromResource(R.string.registration_subscription_mail_label),
            mailNotAvailableError = Label.fromResource(R.string.registration_subscription_mail_not_available_error),
            mailInvalidError = Label.fromResource(R.string.registration_subscription_mail_invalid_error),
            isStartRegistrationButtonEnabled = true,
            isStartRegistrationButtonVisible = true,
            fieldValidationErrors = errors,
            isLoyaltyRegistration = true,
            loginMode = LoginMode.MANUAL,
        ) {
    // True only when a password was passed in, because passwordRequirements is never null and
    // cannot tell the two cases apart.
    val hasPassword: Boolean = password != null
}
