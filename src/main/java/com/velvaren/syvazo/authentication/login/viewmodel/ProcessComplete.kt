package com.velvaren.syvazo.authentication.login.viewmodel

import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.domain.authentication.login.LoginMode

/**
 * The user is signed in or registered. [isPasswordValid] is false when the account must change its
 * password first; [shouldSaveCredential] asks to offer saving [credential] to the credential store
 * before the login actions run.
 */
class ProcessComplete(
    val isPasswordValid: Boolean,
    val credential: UserCredential,
    val tokens: Tokens,
    loginMode: LoginMode,
    val shouldSaveCredential: Boolean = false,
) : LoginState(loginProcessComplete = true, loginMode = loginMode) {

    /** The same completed process, with the credential to be offered for saving. */
    fun withCredentialSaving() = ProcessComplete(isPasswordValid, credential, tokens, loginMode, shouldSaveCredential = true)
}
