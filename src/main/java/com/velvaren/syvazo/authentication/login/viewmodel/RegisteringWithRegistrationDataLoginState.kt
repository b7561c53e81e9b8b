/*
 * Registration state that requires password, terms, consents and subscription fields, and uses its
 * own marketing and GDPR texts. Login mode is always manual, and both account flags keep their
 * false defaults.
 */
package com.velvaren.syvazo.authentication.login.viewmodel

import com.velvaren.syvazo.account.viewmodel.PasswordRequirements
import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.validation.FieldValidationErrors

class RegisteringWithRegistrationDataLoginState(
    regulations: Label,
    password: Password? = null,
    errors: FieldValidationErrors? = null,
) : LoginState(
    isPasswordRequired = true,
    passwordRequirements = password?.let(::PasswordRequirements) ?: PasswordRequirements(),
    isTermsAndConditionsRequired = true,
    titleLabel = Label.fromResource(R.string.register_title),
    buttonNextLabel = Label.fromResource(R.string.register_button_next),
    consentRegulationsLabel = regulations,
    consentMarketingLabel = Label.fromResource(R.string.registration_data_consent_marketing),
    gdprShortLabel = Label.fromResource(R.string.registration_data_gdpr_short),
    gdprLongLabel = Label.fromResource(R.string.registration_data_gdpr_long),
    canShowPasswordRequirements = true,
    canShowConsents = true,
    remoteValidationErrors = errors,
    isSubscriptionFieldsRequired = true,
    loginMode = LoginMode.MANUAL,
) {
    /**
     * The password itself is not stored here; it only feeds the requirements built from it.
     */
    val hasPassword = password != null
}
