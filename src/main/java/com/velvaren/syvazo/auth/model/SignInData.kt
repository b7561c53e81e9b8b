/*
 * Bundles the immutable inputs of one sign-in: the credential, the login intention, the login
 * process path and the login mode.
 */
package com.velvaren.syvazo.auth.model

import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath

class SignInData(
    val credential: UserCredential,
    val loginIntention: LoginIntention,
    val loginProcessPath: LoginProcessPath,
    val mode: LoginMode,
)
