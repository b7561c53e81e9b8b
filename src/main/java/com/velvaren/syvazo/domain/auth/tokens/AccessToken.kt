package com.velvaren.syvazo.domain.auth.tokens

/** The access token string as the auth server issued it. */
data class AccessToken(val value: String)
