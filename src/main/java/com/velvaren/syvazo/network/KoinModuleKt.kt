/*
 * Wires the networking layer into a Koin dependency graph: header providers, HTTP client setup,
 * interceptors, converters, a Retrofit-backed caller and the feature-level network clients built
 * on top of it. Each header provider is registered under a string qualifier, and all of them are
 * gathered into one HTTPHeadersProvider. MoshiWrapper and HttpExceptionConverter are shared by
 * several consumers. A call goes from a feature network to Network, then to NetworkCaller, then to
 * RetrofitFactory and its OkHttpClientProvider. Singles are built on first request, so declaration
 * order here does not matter, but every type a constructor asks for must be resolvable in the
 * loaded Koin graph.
 */
package com.velvaren.syvazo.network

import com.velvaren.syvazo.network.network.AccountNetwork
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.network.network.ItemQuantityNetwork
import com.velvaren.syvazo.network.network.ProductReservationNetwork
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.RetrofitCaller
import com.velvaren.syvazo.network.retrofit.RetrofitFactory
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.cache.LocalCacheFactory
import com.velvaren.syvazo.network.retrofit.client.CustomSSLConfig
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.client.OKHttpClientFactory
import com.velvaren.syvazo.network.retrofit.client.OkHttpClientProvider
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.network.retrofit.converter.HttpResponseConverter
import com.velvaren.syvazo.network.retrofit.converter.RetrofitBodyConverterFactory
import com.velvaren.syvazo.network.retrofit.converter.RetrofitQueryConverterFactory
import com.velvaren.syvazo.network.retrofit.headers.APIVersionHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.AppVersionHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.AuthTokenHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.DeviceIDHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.DeviceNameHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.HTTPHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.HTTPHeadersProvider
import com.velvaren.syvazo.network.retrofit.headers.InstallationIdHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.InstallationSourceHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.InstanceIdHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.PlatformNameHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.PlatformVersionHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.StatisticIdHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.UserAgentHeaderProvider
import com.velvaren.syvazo.network.retrofit.headers.UserConsentPartnersProvider
import com.velvaren.syvazo.network.retrofit.interceptor.HeadersAppendingInterceptor
import com.velvaren.syvazo.network.retrofit.interceptor.RequestSigningInterceptor
import com.velvaren.syvazo.network.retrofit.interceptor.TimeoutOverridingInterceptor
import com.velvaren.syvazo.network.retrofit.interceptor.TokenRefreshingInterceptor
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.network.retrofit.logging.HttpLoggingInterceptorFactory
import com.velvaren.syvazo.network.retrofit.network.AccountRetrofitNetwork
import com.velvaren.syvazo.network.retrofit.network.CouponCenterRetrofitNetwork
import com.velvaren.syvazo.network.retrofit.network.ItemQuantityRetrofitNetwork
import com.velvaren.syvazo.network.retrofit.network.ProductReservationRetrofitNetwork
import com.velvaren.syvazo.network.usecases.FetchFileUseCase
import com.velvaren.syvazo.network.usecases.GetPath
import com.velvaren.syvazo.network.usecases.GetRequestHeader
import com.velvaren.syvazo.network.usecases.GetServerUrl

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each `get()` below resolves by the parameter's expected type from the whole Koin application,
 * not only this module. A type nobody provides makes the definition throw when it is first
 * resolved, not when the module loads.
 */
val networkModule = module {
    // All header providers share the type HTTPHeaderProvider, so the qualifier is the only thing
    // that tells them apart. Two definitions with the same type and qualifier would collide, and a
    // lookup whose name differs from the registered string by one character fails.
    single<HTTPHeaderProvider>(qualifier = named("AuthTokenHeaderProvider")) {
        AuthTokenHeaderProvider(
            authState = get()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("InstallationIdHeaderProvider")) {
        InstallationIdHeaderProvider(
            provider = get()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("AppVersionHeaderProvider")) {
        AppVersionHeaderProvider(
            provider = get()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("APIVersionHeaderProvider")) {
        APIVersionHeaderProvider(
            provider = get()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("DeviceNameHeaderProvider")) {
        DeviceNameHeaderProvider(
            provider = get()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("DeviceIDHeaderProvider")) {
        DeviceIDHeaderProvider(
            encoder = get(),
            provider = get()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("PlatformNameHeaderProvider")) {
        PlatformNameHeaderProvider(
            provider = get()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("PlatformVersionHeaderProvider")) {
        PlatformVersionHeaderProvider(
            provider = get()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("UserAgentHeaderProvider")) {
        UserAgentHeaderProvider(
            appInfo = get(),
            httpInfo = get(),
            platformInfo = get()
        )
    }

    // `inject()` hands the provider a Lazy, so the accepted-partners dependency is looked up only
    // when first read, not when this single is built. The qualifier string differs from the class
    // name, and the aggregator below must use this exact string.
    single<HTTPHeaderProvider>(qualifier = named("UserConsentPartnersHeaderProvider")) {
        UserConsentPartnersProvider(
            acceptedPartnersProvider = inject()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("StatisticIdHeaderProvider")) {
        StatisticIdHeaderProvider(
            statisticsIdProvider = get()
        )
    }

    single<HTTPHeaderProvider>(qualifier = named("InstanceIdHeaderProvider")) {
        InstanceIdHeaderProvider(
            instanceIdProvider = get()
        )
    }

    // This is a factory, so each resolution builds a new instance. The HTTPHeadersProvider single
    // resolves it once and keeps that instance for its own lifetime.
    factory<HTTPHeaderProvider>(qualifier = named("InstallationSourceHeaderProvider")) {
        InstallationSourceHeaderProvider(
            getApplicationInstallationSource = get()
        )
    }

    // The arguments are positional, so their order must match the HTTPHeadersProvider constructor.
    // The first is resolved by type with no qualifier, so none of the named definitions above can
    // satisfy it. `named(x)` and `qualifier = named(x)` perform the same lookup.
    single<HTTPHeadersProvider> {
        HTTPHeadersProvider(
            get(),
            get(named("AuthTokenHeaderProvider")),
            get(named("InstallationIdHeaderProvider")),
            get(named("AppVersionHeaderProvider")),
            get(named("APIVersionHeaderProvider")),
            get(named("DeviceNameHeaderProvider")),
            get(named("DeviceIDHeaderProvider")),
            get(named("PlatformNameHeaderProvider")),
            get(named("PlatformVersionHeaderProvider")),
            get(named("UserAgentHeaderProvider")),
            get(named("UserConsentPartnersHeaderProvider")),
            get(qualifier = named("StatisticIdHeaderProvider")),
            get(qualifier = named("InstanceIdHeaderProvider")),
            get(named("InstallationSourceHeaderProvider"))
        )
    }

    single {
        NetworkCacheHolder(
            configProvider = get(),
            logger = get()
        )
    }

    single {
        CustomSSLConfig(
            certManager = get(),
            provider = get()
        )
    }

    single {
        LocalCacheFactory(
            cacheInfoProvider = get()
        )
    }

    // `singleOf` resolves every OKHttpClientFactory constructor parameter by type. `bind` also
    // exposes the same instance as OkHttpClientProvider, which is how RetrofitFactory's
    // `okHttpClientProvider = get()` finds it.
    singleOf(::OKHttpClientFactory) {
        bind<OkHttpClientProvider>()
    }

    single {
        HttpLoggingInterceptorFactory(
            configProvider = get()
        )
    }

    single {
        HeadersAppendingInterceptor(
            headersProvider = get()
        )
    }

    single {
        TokenRefreshingInterceptor(
            logger = get(),
            onRefreshTokenSuccess = get(),
            onRefreshTokenFailed = get(),
            authStateHolder = get()
        )
    }

    single {
        TimeoutOverridingInterceptor(
            logger = get()
        )
    }

    single {
        RequestSigningInterceptor(
            safetySdk = get(),
            provider = get()
        )
    }

    single {
        RetrofitQueryConverterFactory(
            base64Encoder = get(),
            moshiWrapper = get()
        )
    }

    single {
        RetrofitBodyConverterFactory(
            moshiWrapper = get()
        )
    }

    // This is built once. RetrofitCaller below receives it as `factory`, and it draws its client
    // from the OkHttpClientProvider binding and its converters from the two converter factory
    // singles above.
    single {
        RetrofitFactory(
            configProvider = get(),
            queryConverterFactory = get(),
            bodyConverterFactory = get(),
            okHttpClientProvider = get()
        )
    }

    single<NetworkCaller> {
        RetrofitCaller(
            factory = get()
        )
    }

    // This is registered only under the Network interface, so a request for RetrofitNetwork itself
    // would not resolve. Its caller is the RetrofitCaller bound as NetworkCaller. The same
    // HttpExceptionConverter single also goes to the coupon and reservation networks.
    single<Network> {
        RetrofitNetwork(
            caller = get(),
            stateHolder = get(),
            cacheHolder = get(),
            exceptionConverter = get()
        )
    }

    // One MoshiWrapper instance serves the query and body converter factories and both the
    // exception and response converters.
    single {
        MoshiWrapper()
    }

    single {
        HttpExceptionConverter(
            moshiWrapper = get()
        )
    }

    // Unlike its neighbours, this is a factory, so each resolution gets a new
    // HttpResponseConverter. AccountRetrofitNetwork is a single, so it keeps the one instance it
    // receives for its lifetime.
    factory {
        HttpResponseConverter(
            moshiWrapper = get()
        )
    }

    single {
        FetchFileUseCase()
    }

    single {
        GetRequestHeader(
            appInfoProvider = get(),
            base64Encoder = get(),
            deviceInfoProvider = get(),
            networkConfigProvider = get(),
            networkRequestSigner = get(),
            platformDeviceIDProvider = get(),
            platformInfoProvider = get(),
            sessionStateHolder = get(),
            statisticIdProvider = get()
        )
    }

    single {
        GetServerUrl(
            networkConfigProvider = get()
        )
    }

    single {
        GetPath()
    }

    // Each feature network below sits on the shared Network single and is exposed only through its
    // interface type. A lookup by its concrete Retrofit class would fail.
    single<CouponCenterNetwork> {
        CouponCenterRetrofitNetwork(
            exceptionConverter = get(),
            network = get(),
            userStateHolder = get()
        )
    }

    single<ProductReservationNetwork> {
        ProductReservationRetrofitNetwork(
            cacheHolder = get(),
            exceptionConverter = get(),
            network = get(),
            user = get()
        )
    }

    single<ItemQuantityNetwork> {
        ItemQuantityRetrofitNetwork(
            network = get(),
            userStateHolder = get()
        )
    }

    single<AccountNetwork> {
        AccountRetrofitNetwork(
            responseConverter = get(),
            network = get(),
            userStateHolder = get()
        )
    }
}
