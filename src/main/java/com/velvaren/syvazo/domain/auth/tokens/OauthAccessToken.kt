package com.velvaren.syvazo.domain.auth.tokens

/** The oauth access token string as the auth server issued it. */
data class OauthAccessToken(val value: String)
