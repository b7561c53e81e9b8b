package com.velvaren.syvazo.domain.authentication.login

/** How the login step ended: the login process ran, or the user was already signed in. */
enum class LoginProcessResult {
    INITIAL_LOGIN_PROCESS,
    ALREADY_SIGNED_IN,
}
