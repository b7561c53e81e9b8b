/*
 * Declares the Retrofit endpoints for sign-in, registration, password handling, web credentials
 * and sign-out, each a Single or Completable that sends its request when subscribed. Paths under
 * s/ are the ones this package uses for a signed-in user; login, registration, password reminders
 * and the account state lookup go without it.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAccountState
import com.velvaren.syvazo.domain.APICredentials
import com.velvaren.syvazo.domain.APIVelvarenComAndLoyaltyProgramRegistrationBody
import com.velvaren.syvazo.domain.APILoginRequest
import com.velvaren.syvazo.domain.APIPasswordChangeRequest
import com.velvaren.syvazo.domain.APIPasswordRemindRequest
import com.velvaren.syvazo.domain.APIRegistrationRequest
import com.velvaren.syvazo.domain.APISuccessStatus
import com.velvaren.syvazo.domain.APIWebCredentials
import com.velvaren.syvazo.domain.APIWebCredentialsRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface AuthService {

    @POST("auth/remind-password")
    fun remindPassword(@Body passwordRemindRequest: APIPasswordRemindRequest): Single<APISuccessStatus>

    @POST("s/auth/create-third-party-web-credentials")
    fun createThirdPartyWebCredentials(@Body request: APIWebCredentialsRequest): Single<APIWebCredentials>

    @POST("auth/login")
    fun login(@Body signInRequest: APILoginRequest): Single<APICredentials>

    @POST("s/auth/change-password")
    fun changePassword(@Body passwordChangeRequest: APIPasswordChangeRequest): Single<APICredentials>

    /**
     * The email goes in the query string, URL-encoded by Retrofit, and is the only input of this
     * GET.
     */
    @GET("auth/account-state")
    fun getAccountState(@Query("email") accountEmail: String): Single<APIAccountState>

    @POST("s/auth/create-web-credentials")
    fun createWebCredentials(@Body webCredentialsRequest: APIWebCredentialsRequest): Single<APIWebCredentials>

    @POST("auth/full-registration")
    fun fullRegistration(@Body registrationBody: APIVelvarenComAndLoyaltyProgramRegistrationBody): Single<APICredentials>

    /**
     * Has no body; the Completable completes on a 2xx answer and fails with an HttpException
     * otherwise.
     */
    @POST("s/auth/logout")
    fun signOut(): Completable

    @POST("auth/register")
    fun register(@Body registrationRequest: APIRegistrationRequest): Single<APICredentials>
}
