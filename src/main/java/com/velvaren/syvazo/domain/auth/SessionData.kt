/*
 * Holds a stored session's tokens, the access token's lifetime and the session start time, and
 * gives them back again under the names authToken, expiresIn, oauthToken and createTimestamp.
 */
package com.velvaren.syvazo.domain.auth

import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken

/** The stored session: the tokens, the access token's lifetime and when the session started. */
data class SessionData(
    val accessToken: AccessToken,
    val accessTokenTtl: AccessTokenTtl,
    val oauthAccessToken: OauthAccessToken?,
    val sessionStartTimestamp: Long,
    val refreshToken: RefreshToken,
) {
    /**
     * The same value as accessToken, under the name that Tokens also uses for it.
     */
    val authToken: AccessToken
        get() = accessToken

    /**
     * The access token's lifetime in seconds after it was issued, not the moment it expires.
     */
    val expiresIn: AccessTokenTtl
        get() = accessTokenTtl

    val oauthToken: OauthAccessToken?
        get() = oauthAccessToken

    val createTimestamp: Long
        get() = sessionStartTimestamp
}
