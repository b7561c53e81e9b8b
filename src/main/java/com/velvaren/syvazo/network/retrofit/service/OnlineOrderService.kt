package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIOfflineOrdersResult
import com.velvaren.syvazo.domain.APIOnlineOrderDetails
import com.velvaren.syvazo.domain.APIOnlineOrders
import com.velvaren.syvazo.domain.APIOrderReturnCreatedResponse
import com.velvaren.syvazo.domain.APIOrderReturnInitialSettings
import com.velvaren.syvazo.domain.APIOrderReturnMethodParams
import com.velvaren.syvazo.domain.APIOrderReturnMethodSettings
import com.velvaren.syvazo.domain.APIOrderReturnParams
import com.velvaren.syvazo.domain.APISuccessStatus
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's online order history: one page from [offset], narrowed by a phrase (an
 * order number or a product's title) and by order filters (comma-separated names); its store
 * purchases (receipts), a page from an offset; an order's or a shipment's cancellation and a store
 * pickup's extension.
 */
internal interface OnlineOrderService {

    @GET("s/orders")
    fun searchOrders(
        @Query("offset") offset: Int,
        @Query("phrase") phrase: String?,
        @Query("filters") filters: String?,
    ): Single<APIOnlineOrders>

    @GET("s/store-orders")
    fun fetchStoreOrders(@Query("offset") offset: Int): Single<APIOfflineOrdersResult>

    @GET("s/orders/{orderId}")
    fun fetchOrder(@Path("orderId") orderId: String): Single<APIOnlineOrderDetails>

    /** The order that an order link's token opens, signed in or not (the path is this build's: the first commit names none). */
    @GET("orders/token/{orderToken}")
    fun fetchOrderByToken(@Path("orderToken") orderToken: String): Single<APIOnlineOrderDetails>

    /** Cancels a waiting order; what it paid goes back to the e-card when [refundOnECard]. */
    @POST("s/orders/{orderId}/cancel")
    fun cancelOrder(@Path("orderId") orderId: String, @Query("refundOnECard") refundOnECard: Boolean): Single<APIOnlineOrderDetails>

    @POST("s/orders/{orderId}/shipments/{shipmentId}/cancel")
    fun cancelShipment(@Path("orderId") orderId: String, @Path("shipmentId") shipmentId: String): Single<APIOnlineOrderDetails>

    @POST("s/orders/{orderId}/shipments/{shipmentId}/extend-pickup")
    fun extendStorePickup(@Path("orderId") orderId: String, @Path("shipmentId") shipmentId: String): Single<APISuccessStatus>

    @GET("s/orders/{orderId}/return-form")
    fun fetchReturnForm(@Path("orderId") orderId: String): Single<APIOrderReturnInitialSettings>

    @POST("s/orders/{orderId}/return-methods")
    fun fetchReturnMethods(@Path("orderId") orderId: String, @Body params: APIOrderReturnMethodParams): Single<APIOrderReturnMethodSettings>

    @POST("s/orders/{orderId}/returns")
    fun submitReturn(@Path("orderId") orderId: String, @Body params: APIOrderReturnParams): Single<APIOrderReturnCreatedResponse>
}
