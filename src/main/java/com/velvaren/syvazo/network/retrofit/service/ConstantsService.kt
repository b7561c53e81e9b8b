/*
 * Fetches reference data on paths without the s/ prefix: app config, invoice and delivery country
 * lists, the cities of a postal code and buyer protection content.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAppConfig
import com.velvaren.syvazo.domain.APIBuyerProtectionProgramContent
import com.velvaren.syvazo.domain.APICountry
import io.reactivex.Single
import retrofit2.http.GET

internal interface ConstantsService {

    @GET("app-config")
    fun getAppConfig(): Single<APIAppConfig>

    @GET("invoice-countries")
    fun getInvoiceCountries(): Single<List<APICountry>>

    @GET("delivery-countries")
    fun getDeliveryCountries(): Single<List<APICountry>>

    /**
     * Retrofit URL-encodes the postal code, so a space or slash in it stays inside one path
     * segment.
     */
    @GET("postal-codes/{postalCode}/cities")
    fun getCities(@retrofit2.http.Path("postalCode") postalCode: String): Single<com.velvaren.syvazo.domain.APICities>

    @GET("buyer-protection-program")
    fun getBuyerProtectionProgram(): Single<APIBuyerProtectionProgramContent>
}
