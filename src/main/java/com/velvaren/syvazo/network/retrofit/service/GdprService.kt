/*
 * Saves the user's accepted GDPR consents and fetches the privacy settings. Saving comes in plain
 * and s/ forms that share body and response. The auth-accepted-consents call exists only under s/,
 * takes its own parameter type and, as a Completable, reports only success or failure.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIGdprAcceptedConsentsParams
import com.velvaren.syvazo.domain.APIGdprAcceptedConsentsResponse
import com.velvaren.syvazo.domain.APIGdprPrivacySettings
import com.velvaren.syvazo.domain.APIUserAuthGdprAcceptedConsentsParams
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface GdprService {
    @POST("s/gdpr/auth-accepted-consents")
    fun saveAuthAcceptedConsentsSecure(@Body params: APIUserAuthGdprAcceptedConsentsParams): Completable

    @POST("gdpr/save-accepted-consents")
    fun saveAcceptedConsents(@Body params: APIGdprAcceptedConsentsParams): Single<APIGdprAcceptedConsentsResponse>

    @POST("s/gdpr/save-accepted-consents")
    fun saveAcceptedConsentsSecure(@Body params: APIGdprAcceptedConsentsParams): Single<APIGdprAcceptedConsentsResponse>

    @GET("gdpr/privacy-settings")
    fun getPrivacySettings(): Single<APIGdprPrivacySettings>
}
