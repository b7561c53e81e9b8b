package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIProductReservation
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Click and collect: reserving a product in a store, for a signed-in user under s/ and for a
 * guest without it. Only success or failure of the answer is read.
 */
internal interface ClickAndCollectService {

    @POST("s/click-and-collect/products/{productId}/reservation")
    fun reserveProductSecure(@Path("productId") productId: String, @Body body: APIProductReservation): Single<ResponseBody>

    @POST("click-and-collect/products/{productId}/reservation")
    fun reserveProduct(@Path("productId") productId: String, @Body body: APIProductReservation): Single<ResponseBody>
}
