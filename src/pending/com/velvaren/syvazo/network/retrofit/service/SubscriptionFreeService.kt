/*
 * Declares Retrofit endpoints for the loyalty program, covering promotions, the user profile,
 * program details, registration and card linking. Each call returns an RxJava Single that emits
 * one parsed response or an error. Reads take only query parameters, and writes send a JSON body
 * and receive a success status.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APILoyaltyProgramAddCardBody
import com.velvaren.syvazo.domain.APILoyaltyProgramRegisterBody
import com.velvaren.syvazo.domain.APIMyVelvarenDetails
import com.velvaren.syvazo.domain.APIMyVelvarenGlobalPromotion
import com.velvaren.syvazo.domain.APIMyVelvarenPromotionDetails
import com.velvaren.syvazo.domain.APIMyVelvarenTargetedPromotion
import com.velvaren.syvazo.domain.APIMyVelvarenUserProfile
import com.velvaren.syvazo.domain.APISuccessStatus

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionFreeService {

    /**
     * This endpoint and the targeted one take no parameters, so the server decides which content
     * to return.
     */
    @GET("s/loyalty-program/global-promotion-content")
    fun getGlobalPromotion(): Single<APIMyVelvarenGlobalPromotion>

    @GET("s/loyalty-program/targeted-promotion-content")
    fun getTargetedPromotion(): Single<APIMyVelvarenTargetedPromotion>

    /**
     * Both integers are sent as query parameters, so a request looks like
     * `promotion-details?promotionId=7&offset=0`.
     */
    @GET("s/loyalty-program/promotion-details")
    fun getPromotionDetails(
        @Query("promotionId") promotionId: Int,
        @Query("offset") offset: Int
    ): Single<APIMyVelvarenPromotionDetails>

    @GET("s/loyalty-program/user-profile")
    fun getUserProfile(): Single<APIMyVelvarenUserProfile>

    @GET("s/loyalty-program/details")
    fun getLoyaltyDetails(): Single<APIMyVelvarenDetails>

    /**
     * Registration and card linking both return only a success status, so any updated state has to
     * be fetched again afterwards.
     */
    @POST("s/loyalty-program/register")
    fun registerLoyaltyProgram(
        @Body loyaltyProgramRegisterBody: APILoyaltyProgramRegisterBody
    ): Single<APISuccessStatus>

    @POST("s/loyalty-program/add-card")
    fun addLoyaltyCard(
        @Body loyaltyProgramAddCardBody: APILoyaltyProgramAddCardBody
    ): Single<APISuccessStatus>
}
