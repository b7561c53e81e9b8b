/*
 * Declares Retrofit endpoints for loading the content of a user action and then submitting that
 * action. Each call returns an RxJava Single that emits one parsed response or an error.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIPerformUserActionRequest
import com.velvaren.syvazo.domain.APISuccessStatus
import com.velvaren.syvazo.domain.APIUserActionContent

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserActionService {

    /**
     * The contentType value fills the path segment, and orderId is appended as a query parameter.
     */
    @GET("s/user-action/content/{contentType}")
    fun getUserActionContent(
        @Path("contentType") contentType: String,
        @Query("orderId") orderId: String
    ): Single<APIUserActionContent>

    /**
     * The action object is serialized into the POST body by the converter that the Retrofit
     * instance is configured with.
     */
    @POST("s/user-action/perform")
    fun performUserAction(
        @Body action: APIPerformUserActionRequest
    ): Single<APISuccessStatus>
}
