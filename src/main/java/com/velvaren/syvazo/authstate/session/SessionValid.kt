/*
 * State for an unexpired session, carrying the access token and an optional OAuth token.
 */
package com.velvaren.syvazo.authstate.session

import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken

data class SessionValid(
    val authToken: AccessToken,
    val oauthToken: OauthAccessToken?,
) : SessionState()
