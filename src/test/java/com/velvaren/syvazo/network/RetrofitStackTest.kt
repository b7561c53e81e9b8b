package com.velvaren.syvazo.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.android.platform.network.signature.AndroidNetworkRequestSigner
import com.velvaren.syvazo.android.platform.network.signature.ConcatenateRequestComponents
import com.velvaren.syvazo.android.platform.network.signature.LinearCongruentialGenerator
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkInstallationSourceProvider
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformBase64Encoder
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformCacheInfoProvider
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformCertManager
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformInfoProvider
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformLogger
import com.velvaren.syvazo.domain.error.HttpError
import com.velvaren.syvazo.network.config.HttpLoggingLevel
import com.velvaren.syvazo.network.config.NetworkConfigProvider
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.network.retrofit.RetrofitCaller
import com.velvaren.syvazo.network.retrofit.RetrofitFactory
import com.velvaren.syvazo.network.retrofit.cache.LocalCacheFactory
import com.velvaren.syvazo.network.retrofit.client.CustomSSLConfig
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.client.OKHttpClientFactory
import com.velvaren.syvazo.network.retrofit.converter.HttpResponseConverter
import com.velvaren.syvazo.network.retrofit.converter.RetrofitBodyConverterFactory
import com.velvaren.syvazo.network.retrofit.converter.RetrofitQueryConverterFactory
import com.velvaren.syvazo.network.retrofit.headers.DeviceIDHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.HTTPHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.HTTPHeadersProvider
import com.velvaren.syvazo.network.retrofit.headers.InstallationSourceHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.PlatformNameHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.PlatformVersionHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.StatisticIdHeaderProvider
import com.velvaren.syvazo.network.retrofit.interceptor.HeadersAppendingInterceptor
import com.velvaren.syvazo.network.retrofit.interceptor.RequestSigningInterceptor
import com.velvaren.syvazo.network.retrofit.interceptor.TimeoutOverridingInterceptor
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.network.retrofit.logging.HttpLoggingInterceptorFactory
import com.velvaren.syvazo.network.retrofit.service.UserActionService
import com.velvaren.syvazo.platformdevice.PlatformDeviceIDProvider
import com.velvaren.syvazo.platformdevice.PlatformStatisticIdProvider
import com.velvaren.syvazo.platformnetwork.ServerCert
import com.velvaren.syvazo.platformnetwork.ServerURL
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.reactivex.Single
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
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

    /** The backend's autocomplete endpoint, which no service of the build serves yet. */
    private interface AutocompleteProbe {
        @GET("autocomplete")
        fun autocomplete(@Query("query") query: String): Single<Response<Map<String, Any?>>>
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val config = object : NetworkConfigProvider {
        override val serverUrl = ServerURL(URL("http://127.0.0.1:${backend.port}/api/"))
        override val headerProviders = emptyArray<HTTPHeaderProvider>()
        override val loggingLevel = HttpLoggingLevel.URL_AND_HEADERS
        override val interceptor = null
        override val serverCerts = listOf(ServerCert("127.0.0.1", "none.pem"))
        override val trustManagers = null
        override val isCertificatePinningEnabled = false
    }
    private val signer = AndroidNetworkRequestSigner(ConcatenateRequestComponents(), LinearCongruentialGenerator())
    private val base64 = AndroidNetworkPlatformBase64Encoder()
    private val platform = AndroidNetworkPlatformInfoProvider()
    private val deviceId = object : PlatformDeviceIDProvider { override fun deviceId() = "device-1" }
    private val statisticId = object : PlatformStatisticIdProvider {
        override fun getStatisticIdState() = MutableStateFlow<String?>("stat-7")
    }
    private val logger = AndroidNetworkPlatformLogger()
    private val moshi = MoshiWrapper()
    private val clientFactory = OKHttpClientFactory(
        config,
        LocalCacheFactory(AndroidNetworkPlatformCacheInfoProvider(context)),
        NetworkCacheHolder(config, logger),
        CustomSSLConfig(AndroidNetworkPlatformCertManager(context), config),
        HeadersAppendingInterceptor(
            HTTPHeadersProvider(
                config,
                DeviceIDHeaderProvider(base64, deviceId),
                PlatformNameHeaderProvider(platform),
                PlatformVersionHeaderProvider(platform),
                StatisticIdHeaderProvider(statisticId),
                InstallationSourceHeaderProvider(AndroidNetworkInstallationSourceProvider()),
            )
        ),
        TimeoutOverridingInterceptor(logger),
        RequestSigningInterceptor(signer, config),
        HttpLoggingInterceptorFactory(config),
    )
    private val caller = RetrofitCaller(
        RetrofitFactory(config, RetrofitQueryConverterFactory(base64, moshi), RetrofitBodyConverterFactory(moshi), clientFactory)
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun requestCarriesTheCommonHeadersAndItsSignature() {
        for ((query, title) in listOf("lalka" to "Lalka", "tadeusz" to "Pan Tadeusz")) {
            val response = caller.create(AutocompleteProbe::class.java).autocomplete(query).blockingGet()
            assertTrue((response.body()!!["wordSuggestions"] as List<*>).contains(title))

            val sent = response.raw().networkResponse!!.request.headers
            assertEquals(base64.encode("device-1"), sent["Device-ID"])
            assertEquals("android", sent["Device-PlatformName"])
            assertEquals("stat-7", sent["X-Statistic-ID"])
            assertEquals("google-play", sent["App-InstallationSource"])
            val signed = RequestSigningInterceptor.SIGNED_HEADERS.mapNotNull { name -> sent[name]?.let { name to it } }.toMap()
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
        val message = HttpResponseConverter(moshi).parseError(error.response()!!.errorBody()!!.string()).message
        assertTrue(message!!.contains("user-action"))
    }
}
