/*
 * Appends the session's auth token to each outgoing request URL as an accessToken query parameter,
 * looking the token up again on every request.
 */
package ai.priledex.obfs.auth

import ai.priledex.obfs.session.SessionDataProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An interceptor which adds the authorization token as a query param.
 */
internal class AccessTokenQueryInterceptor constructor(private val sessionDataProvider: SessionDataProvider) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds OkHttp's calling thread until the suspending getToken returns.
        val token: String? = runBlocking {
            sessionDataProvider.getToken().authToken
        }
        // With a null token, the request goes out unchanged, only rebuilt.
        val request = token?.let {
            addAccessTokenQuery(chain, it)
        } ?: chain.request().newBuilder().build()
        return chain.proceed(request)
    }

    private fun addAccessTokenQuery(
        chain: Interceptor.Chain,
        token: String,
    ): Request {
        // addQueryParameter encodes the token and appends it, so any accessToken parameter already
        // in the URL stays alongside the new one.
        val url = chain.request().url.newBuilder().addQueryParameter("accessToken", token).build()
        return chain.request().newBuilder().url(url).build()
    }
}
