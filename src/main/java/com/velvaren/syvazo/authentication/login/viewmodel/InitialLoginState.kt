package com.velvaren.syvazo.authentication.login.viewmodel

import com.velvaren.syvazo.domain.authentication.login.LoginMode

/**
 * The login form's first step: only the e-mail is asked for, then checked against the accounts.
 */
class InitialLoginState(loginMode: LoginMode) : LoginState(loginMode = loginMode)
