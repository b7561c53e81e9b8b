package com.velvaren.syvazo.network.retrofit

import retrofit2.Retrofit

/**
 * [NetworkCaller] on the one Retrofit instance that [factory] builds, made on the first call.
 */
class RetrofitCaller(private val factory: RetrofitFactory) : NetworkCaller {
    private val retrofit: Retrofit by lazy { factory.create() }

    override fun <T> create(service: Class<T>): T = retrofit.create(service)
}
