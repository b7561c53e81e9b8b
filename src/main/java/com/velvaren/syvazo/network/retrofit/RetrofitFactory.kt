package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.network.config.NetworkConfigProvider
import com.velvaren.syvazo.network.retrofit.client.OkHttpClientProvider
import com.velvaren.syvazo.network.retrofit.converter.RetrofitBodyConverterFactory
import com.velvaren.syvazo.network.retrofit.converter.RetrofitQueryConverterFactory
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds the Retrofit instance of the app's services: the configured server URL, the query and
 * body converters, RxJava 2 calls made on the I/O scheduler, and the app's HTTP client.
 */
class RetrofitFactory(
    private val configProvider: NetworkConfigProvider,
    private val queryConverterFactory: RetrofitQueryConverterFactory,
    private val bodyConverterFactory: RetrofitBodyConverterFactory,
    private val okHttpClientProvider: OkHttpClientProvider,
) {
    fun create(): Retrofit = Retrofit.Builder()
        .baseUrl(configProvider.serverUrl.url.toString())
        .addConverterFactory(queryConverterFactory)
        .addConverterFactory(bodyConverterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(okHttpClientProvider.okHttpClient)
        .build()
}
