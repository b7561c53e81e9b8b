package com.velvaren.syvazo.network.retrofit.headers

import com.velvaren.syvazo.authstate.session.SessionStateHolder
import com.velvaren.syvazo.authstate.session.SessionValid

/**
 * The session's access token as "Beef-Authorization: Bearer ..."; nothing without a valid session.
 */
class AuthTokenHeaderProvider(private val authState: SessionStateHolder) : HTTPHeaderProvider {
    override fun header(): Pair<String, String>? =
        (authState.getSessionState() as? SessionValid)?.let { AUTHORIZATION to "Bearer " + it.authToken.value }

    companion object {
        const val AUTHORIZATION = "Beef-Authorization"
    }
}
