package com.velvaren.syvazo.network.retrofit.client

import okhttp3.OkHttpClient

/**
 * Gives the HTTP client that the app's services run on.
 */
interface OkHttpClientProvider {
    val okHttpClient: OkHttpClient
}
