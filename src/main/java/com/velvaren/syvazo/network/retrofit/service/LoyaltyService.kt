/*
 * Fetches the loyalty program user profile from a path under the s/ prefix, like the other
 * signed-in calls in this package.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIMyVelvarenUserProfile
import io.reactivex.Single
import retrofit2.http.GET

internal interface LoyaltyService {

    @GET("s/loyalty-program/user-profile")
    fun getUserProfile(): Single<APIMyVelvarenUserProfile>
}
