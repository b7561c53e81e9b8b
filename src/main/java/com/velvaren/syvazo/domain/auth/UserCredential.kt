package com.velvaren.syvazo.domain.auth

import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Password

/** The e-mail and password that a user signs in with. */
data class UserCredential(
    val email: Email,
    val password: Password,
)
