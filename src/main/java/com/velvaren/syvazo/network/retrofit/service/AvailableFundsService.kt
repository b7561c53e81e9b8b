/*
 * Declares the signed-in endpoints of the available funds feature, all under s/available-funds:
 * details, history, info screens, payment status and token, and top-up. The path placeholders are
 * built from the companion's constants, so the name inside the braces and the name in @Path always
 * come from one value.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAvailableFundsExpirationDetails
import com.velvaren.syvazo.domain.APIAvailableFundsInitialSettings
import com.velvaren.syvazo.domain.APIAvailableFundsOperationDetails
import com.velvaren.syvazo.domain.APIAvailableFundsOperationsHistory
import com.velvaren.syvazo.domain.APIAvailableFundsPaymentChallenge
import com.velvaren.syvazo.domain.APIAvailableFundsPaymentStatus
import com.velvaren.syvazo.domain.APIAvailableFundsPaymentTokenResult
import com.velvaren.syvazo.domain.APIAvailableFundsTopUpParams
import com.velvaren.syvazo.domain.APIAvailableFundsTopUpResult
import com.velvaren.syvazo.domain.APIInfoScreen
import com.velvaren.syvazo.domain.APIInfoScreenType
import com.velvaren.syvazo.domain.APIProductRecommendations
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AvailableFundsService {

    @GET("s/available-funds/expiration-details")
    fun getExpirationDetails(): Single<APIAvailableFundsExpirationDetails>

    @GET("s/available-funds/recommended-products")
    fun getRecommendedProducts(): Single<APIProductRecommendations>

    @GET("s/available-funds/operations/{$OPERATION_ID}")
    fun getOperationDetails(@Path(OPERATION_ID) id: String): Single<APIAvailableFundsOperationDetails>

    /**
     * Retrofit turns infoType into the path segment through its string conversion, by default the
     * value's toString().
     */
    @GET("s/available-funds/funds-info/{$INFO_TYPE}")
    fun getFundsInfo(@Path(INFO_TYPE) infoType: APIInfoScreenType): Single<APIInfoScreen>

    /**
     * The caller chooses offset, sent as ?offset=N; the request carries no page size.
     */
    @GET("s/available-funds/operations-history")
    fun getOperationsHistory(@Query("offset") offset: Int): Single<APIAvailableFundsOperationsHistory>

    @GET("s/available-funds/initial-settings")
    fun getInitialSettings(): Single<APIAvailableFundsInitialSettings>

    /**
     * A POST despite the get prefix: the payment challenge travels in the body.
     */
    @POST("s/available-funds/payment/status")
    fun getPaymentStatus(@Body body: APIAvailableFundsPaymentChallenge): Single<APIAvailableFundsPaymentStatus>

    @POST("s/available-funds/payment-token")
    fun createPaymentToken(): Single<APIAvailableFundsPaymentTokenResult>

    @POST("s/available-funds/top-up")
    fun topUp(@Body params: APIAvailableFundsTopUpParams): Single<APIAvailableFundsTopUpResult>

    /**
     * These are constants because annotation arguments must be compile-time values;
     * "{$OPERATION_ID}" expands to "{operationId}".
     */
    private companion object {
        const val OPERATION_ID = "operationId"
        const val INFO_TYPE = "infoType"
    }
}
