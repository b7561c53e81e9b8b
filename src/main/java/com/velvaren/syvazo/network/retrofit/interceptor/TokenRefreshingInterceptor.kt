package com.velvaren.syvazo.network.retrofit.interceptor

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterTokenRefresh
import com.velvaren.syvazo.authstate.actions.AsynchronousActionsAfterTokenRefreshFail
import com.velvaren.syvazo.authstate.session.SessionExpired
import com.velvaren.syvazo.authstate.session.SessionStateHolder
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * Watches the answers to session-bound calls. A 401 while the stored session has expired means
 * its tokens can't be used any more, so the clean-up after a failed refresh runs and the answer
 * goes back to the caller unchanged. The backend here has no call that hands out new tokens, so
 * [onRefreshTokenSuccess] is kept for when it has one.
 */
class TokenRefreshingInterceptor(
    private val logger: NetworkPlatformLogger,
    private val onRefreshTokenSuccess: AsynchronousActionAfterTokenRefresh,
    private val onRefreshTokenFailed: AsynchronousActionsAfterTokenRefreshFail,
    private val authStateHolder: SessionStateHolder,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && authStateHolder.getSessionState() is SessionExpired) {
            logger.log("Session expired: ${chain.request().url.encodedPath}")
            onRefreshTokenFailed.dispatch()
        }
        return response
    }
}
