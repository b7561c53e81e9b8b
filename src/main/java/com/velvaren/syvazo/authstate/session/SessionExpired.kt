package com.velvaren.syvazo.authstate.session

import com.velvaren.syvazo.domain.auth.tokens.RefreshToken

/** The stored session's access token has expired; only its [refreshToken] is still of use. */
data class SessionExpired(val refreshToken: RefreshToken) : SessionState()
