package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAccountRemovalDetails
import com.velvaren.syvazo.domain.APIAccountRemovalRequest
import com.velvaren.syvazo.domain.APIAccountRemovalResponse
import com.velvaren.syvazo.domain.APIAutomaticAccountRemovalRequest
import com.velvaren.syvazo.domain.APIAutomaticAccountRemovalResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The account removal: what removing the account takes, the request (with its reasons), the
 * automatic removal through the e-mailed token and resending that e-mail, whose raw response
 * carries the rate limit (429, the RateLimit-Reset header).
 */
internal interface AccountRemovalService {

    @GET("s/account-removal")
    fun accountRemovalDetails(): Single<APIAccountRemovalDetails>

    @POST("s/account-removal")
    fun requestAccountRemoval(@Body body: APIAccountRemovalRequest): Single<APIAccountRemovalResponse>

    @POST("account-removal/automatic")
    fun requestAutomaticRemoval(@Body body: APIAutomaticAccountRemovalRequest): Single<APIAutomaticAccountRemovalResponse>

    @POST("s/account-removal/resend-email")
    fun resendAccountRemovalEmail(): Single<Response<Unit>>
}
