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
 * carries the rate limit (429, the RateLimit-Reset header). The paths are those of the held
 * first-commit `UserProfileService` (another generation), which declares the same calls.
 */
internal interface AccountRemovalService {

    @GET("s/user-profile/account-deletion-details")
    fun accountRemovalDetails(): Single<APIAccountRemovalDetails>

    @POST("s/user-profile/account-deletion-request")
    fun requestAccountRemoval(@Body body: APIAccountRemovalRequest): Single<APIAccountRemovalResponse>

    @POST("s/user-profile/automatic-account-deletion-request")
    fun requestAutomaticRemoval(@Body body: APIAutomaticAccountRemovalRequest): Single<APIAutomaticAccountRemovalResponse>

    @POST("s/user-profile/account-deletion-request/resend-email")
    fun resendAccountRemovalEmail(): Single<Response<Unit>>
}
