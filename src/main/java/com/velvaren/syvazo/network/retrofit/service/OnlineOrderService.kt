package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIOnlineOrderDetails
import com.velvaren.syvazo.domain.APIOnlineOrders
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's online order history: one page from [offset], narrowed by a phrase (an
 * order number or a product's title) and by order filters (comma-separated names).
 */
internal interface OnlineOrderService {

    @GET("s/orders")
    fun searchOrders(
        @Query("offset") offset: Int,
        @Query("phrase") phrase: String?,
        @Query("filters") filters: String?,
    ): Single<APIOnlineOrders>

    @GET("s/orders/{orderId}")
    fun fetchOrder(@Path("orderId") orderId: String): Single<APIOnlineOrderDetails>
}
