/*
 * Checks item availability with a POST whose body lists the items, in an s/ form and a plain form
 * that share body and result types.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIItemAvailability
import com.velvaren.syvazo.domain.APIItemAvailabilityResult
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ItemQuantityService {

    @POST("s/warehouse/check-available-items")
    fun checkAvailableItemsSecure(@Body body: APIItemAvailability): Single<APIItemAvailabilityResult>

    @POST("warehouse/check-available-items")
    fun checkAvailableItems(@Body body: APIItemAvailability): Single<APIItemAvailabilityResult>
}
