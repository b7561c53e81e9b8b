/*
 * Registration state for a new account: it requires a password and terms, shows the consent and
 * GDPR labels, and always uses manual login mode. Its password requirements are rebuilt from each
 * entered password, which switches the base state between showing the requirements and showing the
 * consents.
 */
package com.velvaren.syvazo.authentication.login.viewmodel

import com.velvaren.syvazo.account.viewmodel.PasswordRequirements
import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.validation.FieldValidationErrors

class RegisteringLoginState(
    regulations: Label,
    password: Password? = null,
    errors: FieldValidationErrors? = null,
    hasVelvarenComAccount: Boolean = false,
    hasSubscriptionAccount: Boolean = false,
) : LoginState(
    isPasswordRequired = true,
    passwordRequirements = password?.let(::PasswordRequirements) ?: PasswordRequirements(),
    isTermsAndConditionsRequired = true,
    titleLabel = Label.fromResource(R.string.register_title),
    buttonNextLabel = Label.fromResource(R.string.register_button_next),
    consentRegulationsLabel = regulations,
    consentMarketingLabel = Label.fromResource(R.string.register_consent_marketing),
    gdprShortLabel = Label.fromResource(R.string.register_gdpr_short),
    gdprLongLabel = Label.fromResource(R.string.register_gdpr_long),
    canShowPasswordRequirements = true,
    canShowConsents = true,
    remoteValidationErrors = errors,
    hasVelvarenComAccount = hasVelvarenComAccount,
    hasSubscriptionAccount = hasSubscriptionAccount,
    loginMode = LoginMode.MANUAL,
) {
    /**
     * Builds a fresh state for the new password, keeping the regulations label and both account
     * flags but dropping any remote validation errors, since errors is not passed and falls back
     * to null.
     */
    fun withPassword(password: Password) =
        RegisteringLoginState(consentRegulationsLabel, password, hasVelvarenComAccount = hasVelvarenComAccount, hasSubscriptionAccount = hasSubscriptionAccount)
}
