package com.velvaren.syvazo.domain.auth.tokens

/** The tokens a sign-in or a token refresh hands out: access token, its lifetime, refresh and OAuth tokens. */
data class Tokens(
    val accessToken: AccessToken,
    val accessTokenTtl: AccessTokenTtl,
    val refreshToken: RefreshToken,
    val oauthAccessToken: OauthAccessToken?,
) {
    val authToken: AccessToken
        get() = accessToken

    val expiresIn: AccessTokenTtl
        get() = accessTokenTtl

    val oauthToken: OauthAccessToken?
        get() = oauthAccessToken
}
