/*
 * Sign-in state for an existing account: a password is required and a password reminder is
 * offered, while consents and password requirements stay hidden through the base defaults.
 */
package com.velvaren.syvazo.authentication.login.viewmodel

import com.velvaren.syvazo.authentication.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.authentication.login.LoginMode

/**
 * An email, when given, becomes the info label through the sign_in_login_info format resource;
 * without one the label stays null.
 */
class SigningInLoginState(
    loginMode: LoginMode,
    generalError: String? = null,
    hasVelvarenComAccount: Boolean = false,
    hasSubscriptionAccount: Boolean = false,
    email: String? = null,
) : LoginState(
    isPasswordRequired = true,
    canRemindPassword = true,
    titleLabel = Label.fromResource(R.string.sign_in_title),
    buttonNextLabel = Label.fromResource(R.string.sign_in_button_next),
    generalError = generalError,
    hasVelvarenComAccount = hasVelvarenComAccount,
    hasSubscriptionAccount = hasSubscriptionAccount,
    loginMode = loginMode,
    loginInfoLabel = email?.let { Label.fromResource(R.string.sign_in_login_info, it) },
)
