package com.velvaren.syvazo.authentication.login.viewmodel

/**
 * A request of the login form is running; the form keeps showing [previousState], greyed out.
 */
class LoadingLoginState(val previousState: LoginState) : LoginState(
    isLoading = true,
    isPasswordRequired = previousState.isPasswordRequired,
    canRemindPassword = previousState.canRemindPassword,
    passwordRequirements = previousState.passwordRequirements,
    passwordRequirementsFulfilled = previousState.passwordRequirementsFulfilled,
    isTermsAndConditionsRequired = previousState.isTermsAndConditionsRequired,
    titleLabel = previousState.titleLabel,
    buttonNextLabel = previousState.buttonNextLabel,
    consentRegulationsLabel = previousState.consentRegulationsLabel,
    consentMarketingLabel = previousState.consentMarketingLabel,
    gdprShortLabel = previousState.gdprShortLabel,
    gdprLongLabel = previousState.gdprLongLabel,
    canShowPasswordRequirements = previousState.canShowPasswordRequirements,
    canShowConsents = previousState.canShowConsents,
    hasVelvarenComAccount = previousState.hasVelvarenComAccount,
    hasSubscriptionAccount = previousState.hasSubscriptionAccount,
    isSubscriptionFieldsRequired = previousState.isSubscriptionFieldsRequired,
    loginMode = previousState.loginMode,
    loginInfoLabel = previousState.loginInfoLabel,
)
