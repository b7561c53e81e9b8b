/*
 * Fetches the home screen by the plain or the s/ path, and fetches a screen definition from
 * whatever relative or absolute URL is passed with @Url.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIHome
import com.velvaren.syvazo.domain.APIScreenDefinition
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

internal interface BrowserNetworkingService {

    @GET("v2/home")
    fun getHome(): Single<APIHome>

    @GET("s/v2/home")
    fun getSecureHome(): Single<APIHome>

    @GET
    fun getScreenDefinition(@Url pagePath: String): Single<APIScreenDefinition>
}
