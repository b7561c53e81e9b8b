/*
 * Base type for the login screen states: each subclass picks which fields, labels and consents
 * apply through constructor arguments, and the base derives the display flags from them.
 * passwordRequirementsFulfilled follows the passed requirements, so whether the password
 * requirements show and whether the consents show both hang on that one value.
 */
package com.velvaren.syvazo.authentication.login.viewmodel

import com.velvaren.syvazo.account.viewmodel.PasswordRequirements
import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.validation.FieldValidationErrors

/**
 * Every argument except loginMode has a default; passwordRequirementsFulfilled defaults to true
 * when no requirements are given.
 */
sealed class LoginState(
    val loginProcessComplete: Boolean = false,
    val isLoading: Boolean = false,
    val isPasswordRequired: Boolean = false,
    val canRemindPassword: Boolean = false,
    val passwordRequirements: PasswordRequirements? = null,
    val passwordRequirementsFulfilled: Boolean = passwordRequirements?.isFulfilled ?: true,
    val isTermsAndConditionsRequired: Boolean = false,
    val titleLabel: Label = Label.fromResource(R.string.login_title),
    val buttonNextLabel: Label = Label.fromResource(R.string.login_button_next),
    val consentRegulationsLabel: Label = Label.empty(),
    val consentMarketingLabel: Label? = Label.empty(),
    val gdprShortLabel: Label? = Label.empty(),
    val gdprLongLabel: Label? = Label.empty(),
    val canShowPasswordRequirements: Boolean = false,
    val canShowConsents: Boolean = false,
    val remoteValidationErrors: FieldValidationErrors? = null,
    val generalError: String? = null,
    val hasVelvarenComAccount: Boolean = false,
    val hasSubscriptionAccount: Boolean = false,
    val isSubscriptionFieldsRequired: Boolean = false,
    val loginMode: LoginMode,
    val loginInfoLabel: Label? = null,
) {
    /**
     * Shown only while the requirements are unfulfilled; when canShowConsents is also set,
     * showConsents is the opposite, so just one of the two blocks is visible at a time.
     */
    val showPasswordRequirements: Boolean = canShowPasswordRequirements && !passwordRequirementsFulfilled
    val showConsents = canShowConsents && passwordRequirementsFulfilled
    val automaticLogin = loginMode == LoginMode.AUTOMATIC
}
