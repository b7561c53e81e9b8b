/*
 * Sets an Authorization header of the form "Bearer <token>" on each outgoing request, using the
 * session's auth token looked up again on every request.
 */
package ai.priledex.obfs.auth

import ai.priledex.obfs.session.SessionDataProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor which adds a bearer authorization header with the session's auth token.
 */
internal class BearerAuthInterceptor(private val sessionDataProvider: SessionDataProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Holds the interceptor's thread while the suspending token lookup runs.
        val token: String? = runBlocking {
            sessionDataProvider.getToken().authToken
        }
        // A null token sends the request exactly as it came.
        val request = token?.let { token ->
            addAuthorizationHeader(chain, token)
        } ?: chain.request().newBuilder().build()
        return chain.proceed(request)
    }

    /**
     * header() replaces any Authorization header already on the request rather than adding a
     * second one.
     */
    private fun addAuthorizationHeader(chain: Interceptor.Chain, token: String) =
        chain.request()
            .newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
}
