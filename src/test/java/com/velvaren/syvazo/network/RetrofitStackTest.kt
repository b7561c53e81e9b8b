/*
 * Builds the app's Retrofit stack against a local backend and uses its caller to create services,
 * both a private probe interface and the app's own. One test sends two autocomplete queries and
 * inspects the request that actually went out. It checks the common headers, and checks that
 * Request-Signature equals what the stack's signer computes for the same path, signed headers and
 * query. The other test checks that a 404 becomes an HttpException, maps to the app's HttpError,
 * and carries a readable error message.
 */
package com.velvaren.syvazo.network

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.network.retrofit.converter.HttpResponseConverter
import com.velvaren.syvazo.network.retrofit.interceptor.RequestSigningInterceptor
import com.velvaren.syvazo.network.retrofit.service.UserActionService
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The app's Retrofit stack, built as its network module builds it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RetrofitStackTest {

    /** The backend's autocomplete endpoint, answered with the raw response whose sent headers the test reads. */
    private interface AutocompleteProbe {
        /**
         * A relative path, so Retrofit resolves it against the stack's base URL ending in "/api/".
         */
        @GET("autocomplete")
        fun autocomplete(@Query("query") query: String): Single<Response<Map<String, Any?>>>
    }

    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    private val caller = stack.caller
    private val base64 = stack.base64
    private val signer = stack.signer
    private val moshi = stack.moshi

    @After
    fun stop() = backend.stop()

    @Test
    fun requestCarriesTheCommonHeadersAndItsSignature() {
        for ((query, title) in listOf("lalka" to "Lalka", "tadeusz" to "Pan Tadeusz")) {
            // The service returns Response rather than only the body, so the raw OkHttp response,
            // and through it the sent request, can be reached.
            val response = caller.create(AutocompleteProbe::class.java).autocomplete(query).blockingGet()
            assertTrue((response.body()!!["wordSuggestions"] as List<*>).contains(mapOf("query" to title)))

            // networkResponse's request is the one sent on the wire after every interceptor ran,
            // so headers added by interceptors are present there.
            val sent = response.raw().networkResponse!!.request.headers
            assertEquals(base64.encode("device-1"), sent["Device-ID"])
            assertEquals("android", sent["Device-PlatformName"])
            assertEquals("stat-7", sent["X-Statistic-ID"])
            assertEquals("google-play", sent["App-InstallationSource"])
            // Only the SIGNED_HEADERS names actually present in the sent request are collected; a
            // missing one is left out rather than passed as empty.
            val signed = RequestSigningInterceptor.SIGNED_HEADERS.mapNotNull { name -> sent[name]?.let { name to it } }.toMap()
            // The signer is given the path without the "/api" prefix, the query map and an empty
            // body. For "lalka" it must reproduce the exact header that was sent.
            assertEquals(signer.signRequest("/autocomplete", signed, mapOf("query" to query), ""), sent["Request-Signature"])
        }
    }

    @Test
    fun refusedRequestMapsToTheAppsHttpError() {
        val error = runCatching {
            caller.create(UserActionService::class.java).getUserActionContent("return", "order-1").blockingGet()
        }.exceptionOrNull() as HttpException

        assertEquals(404, error.code())
        assertTrue(error.asAppError() is HttpError)
        // errorBody().string() consumes the body, so it is read once and handed straight to the
        // converter.
        val message = HttpResponseConverter(moshi).parseError(error.response()!!.errorBody()!!.string()).message
        assertTrue(message!!.contains("user-action"))
    }
}
