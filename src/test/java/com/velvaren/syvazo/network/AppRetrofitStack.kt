/*
 * Assembles by hand a config for the given server, an OkHttp client with header, timeout, signing
 * and logging interceptors, and a RetrofitCaller with Moshi converters. The session lives in an
 * in-memory store that the state holder and the changer share, so a login through signIn sets the
 * session that the auth header provider sees through sessionState. network wraps the caller in a
 * RetrofitNetwork for any user state, and signedInNetwork does the same for the stored user and
 * then logs in. guestUserData gives user data backed by a user service that does nothing.
 */
package com.velvaren.syvazo.network

import android.content.Context
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.domain.APILoginRequest
import com.velvaren.syvazo.domain.auth.tokens.AccessToken
import com.velvaren.syvazo.domain.auth.tokens.AccessTokenTtl
import com.velvaren.syvazo.domain.auth.tokens.RefreshToken
import com.velvaren.syvazo.domain.auth.tokens.Tokens
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.service.AuthService
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.empikuser.VelvarenComUserService
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.domain.user.VelvarenComUser
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.mockk
import com.velvaren.syvazo.android.platform.network.signature.AndroidNetworkRequestSigner
import com.velvaren.syvazo.android.platform.network.signature.ConcatenateRequestComponents
import com.velvaren.syvazo.android.platform.network.signature.LinearCongruentialGenerator
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkInstallationSourceProvider
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformBase64Encoder
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformCacheInfoProvider
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformCertManager
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformInfoProvider
import com.velvaren.syvazo.androidplatformnetwork.AndroidNetworkPlatformLogger
import com.velvaren.syvazo.authstate.runtime.UserSessionState
import com.velvaren.syvazo.authstate.session.SessionDataService
import com.velvaren.syvazo.authstate.session.SessionStateChanger
import com.velvaren.syvazo.authstate.session.SessionStateHolder
import com.velvaren.syvazo.domain.auth.SessionData
import com.velvaren.syvazo.domain.datetime.TimestampGenerator
import com.velvaren.syvazo.network.config.HttpLoggingLevel
import com.velvaren.syvazo.network.config.NetworkConfigProvider
import com.velvaren.syvazo.network.retrofit.RetrofitCaller
import com.velvaren.syvazo.network.retrofit.RetrofitFactory
import com.velvaren.syvazo.network.retrofit.cache.LocalCacheFactory
import com.velvaren.syvazo.network.retrofit.client.CustomSSLConfig
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.client.OKHttpClientFactory
import com.velvaren.syvazo.network.retrofit.converter.RetrofitBodyConverterFactory
import com.velvaren.syvazo.network.retrofit.converter.RetrofitQueryConverterFactory
import com.velvaren.syvazo.network.retrofit.headers.AuthTokenHeaderProvider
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
import com.velvaren.syvazo.platformdevice.PlatformDeviceIDProvider
import com.velvaren.syvazo.platformdevice.PlatformStatisticIdProvider
import com.velvaren.syvazo.platformnetwork.ServerCert
import com.velvaren.syvazo.platformnetwork.ServerURL
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's Retrofit stack as its network module builds it (interceptors, signer, headers with the
 * session's token, Moshi converters), pointed at [serverUrl]; the session lives in memory.
 */
class AppRetrofitStack(private val context: Context, serverUrl: String) {
    /**
     * Every part below reads this config: the given server, no extra header providers or
     * interceptor, logging of URLs and headers, and certificate pinning turned off.
     */
    val config = object : NetworkConfigProvider {
        // A malformed serverUrl throws here, when the stack is constructed.
        override val serverUrl = ServerURL(URL(serverUrl))
        override val headerProviders = emptyArray<HTTPHeaderProvider>()
        override val loggingLevel = HttpLoggingLevel.URL_AND_HEADERS
        override val interceptor = null
        override val serverCerts = listOf(ServerCert("127.0.0.1", "none.pem"))
        override val trustManagers = null
        override val isCertificatePinningEnabled = false
    }
    /**
     * One signer, one base64 encoder and one Moshi wrapper are shared by the interceptors, header
     * providers and converters below.
     */
    val signer = AndroidNetworkRequestSigner(ConcatenateRequestComponents(), LinearCongruentialGenerator())
    val base64 = AndroidNetworkPlatformBase64Encoder()
    val moshi = MoshiWrapper()

    /**
     * Holds one SessionData in memory: saving replaces it, clearing drops it and loading returns
     * it, so each new stack starts with no session.
     */
    private val store = object : SessionDataService {
        var data: SessionData? = null
        override fun saveSession(sessionData: SessionData) { data = sessionData }
        override fun clearSession() { data = null }
        override suspend fun loadSession(): SessionData? = data
    }
    private val clock = TimestampGenerator()
    /**
     * The holder and the changer share the store and the clock, so a session that the changer
     * starts is the one that sessionState, and AuthTokenHeaderProvider through it, sees.
     */
    val sessionState = SessionStateHolder(store, clock)
    val sessionChanger = SessionStateChanger(sessionState, store, clock, UserSessionState())

    private val platform = AndroidNetworkPlatformInfoProvider()
    /**
     * The ids are fixed, so the device and statistic headers are the same on every run.
     */
    private val deviceId = object : PlatformDeviceIDProvider { override fun deviceId() = "device-1" }
    private val statisticId = object : PlatformStatisticIdProvider {
        // Each call makes a new flow, and every flow holds the same id.
        override fun getStatisticIdState() = MutableStateFlow<String?>("stat-7")
    }
    private val logger = AndroidNetworkPlatformLogger()
    /**
     * The header providers come in through HeadersAppendingInterceptor, the signer and config go
     * to RequestSigningInterceptor, and the cache holder gets its own logger.
     */
    private val clientFactory = OKHttpClientFactory(
        config,
        LocalCacheFactory(AndroidNetworkPlatformCacheInfoProvider(context)),
        NetworkCacheHolder(config, logger),
        CustomSSLConfig(AndroidNetworkPlatformCertManager(context), config),
        HeadersAppendingInterceptor(
            HTTPHeadersProvider(
                config,
                AuthTokenHeaderProvider(sessionState),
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
    /**
     * signIn creates AuthService from this caller and network wraps the same caller, so logins and
     * data calls go through the same client and session.
     */
    val caller = RetrofitCaller(
        RetrofitFactory(config, RetrofitQueryConverterFactory(base64, moshi), RetrofitBodyConverterFactory(moshi), clientFactory)
    )

    /** The app's [RetrofitNetwork] over this stack, with the backend replacement's user (jan@example.com) signed in. */
    internal fun signedInNetwork(context: Context): RetrofitNetwork {
        // Reads the user from the app's settings database; the user service is a relaxed mock, so
        // its calls return default values.
        val userData = UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), mockk(relaxed = true))
        // The network is built first and signIn runs after it; both share this stack's session
        // state.
        return network(UserStateHolder(mockk(relaxed = true), userData)).also { signIn() }
    }

    /** The app's [RetrofitNetwork] over this stack for [userState], by default a guest's. */
    internal fun network(userState: UserStateHolder = UserStateHolder(mockk(relaxed = true), guestUserData(context))) =
        RetrofitNetwork(caller, userState, NetworkCacheHolder(config, mockk(relaxed = true)), HttpExceptionConverter(moshi))

    /** Signs the backend replacement's user (jan@example.com) in: the session starts with the tokens returned. */
    internal fun signIn() = caller.create(AuthService::class.java).login(APILoginRequest("jan@example.com", "tajne-haslo")).blockingGet().tokens
        .also { sessionChanger.startSession(Tokens(AccessToken(it.accessToken), AccessTokenTtl(it.accessTokenTtl.toInt()), RefreshToken(it.refreshToken), null)) }
}

/** The app's user data for a guest: the settings in the app's database, no user stored. */
internal fun guestUserData(context: Context) = UserDataRepository(
    AndroidPlatformStorageModule().provideVelvarenSettingsDao(context),
    object : VelvarenComUserService {
        // Every write to the user service does nothing.
        override fun fetchUser() = Unit
        override fun logoutUser() = Unit
        override fun saveUser(user: VelvarenComUser) = Unit
        override fun clear() = Unit
        // No current user is ever returned, which makes this data a guest's.
        override suspend fun loadCurrentUser(): VelvarenComUser? = null
        override fun updateStore(storeId: StoreId) = Unit
    },
)
