package com.velvaren.syvazo.domain.auth.tokens

/** The refresh token string as the auth server issued it. */
data class RefreshToken(val value: String)
