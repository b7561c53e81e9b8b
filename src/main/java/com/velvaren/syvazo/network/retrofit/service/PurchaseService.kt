/*
 * Declares the Retrofit endpoints of checkout: delivery point lookup, validation of delivery,
 * payment, recipient and gift card, order creation, payment status, and paying existing orders.
 * Each call is sent only when its Single is subscribed, and a non-2xx reply is delivered as an
 * error. Nullable query arguments are dropped when null, and body arguments are serialized by the
 * registered converter. Every path but getGiftCardSupportedCategories carries the "s/" prefix. The
 * interface itself enforces no order between the validate, create and pay calls.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.API2OrderInitialSettingsParams
import com.velvaren.syvazo.domain.API2OrdersParams
import com.velvaren.syvazo.domain.API2PurchaseDefaultSettings
import com.velvaren.syvazo.domain.API2ValidateDeliveryParams
import com.velvaren.syvazo.domain.API2ValidatePaymentParams
import com.velvaren.syvazo.domain.APICartValidationResult
import com.velvaren.syvazo.domain.APICheckPaymentStatusParams
import com.velvaren.syvazo.domain.APIChosenGiftCardValidateParams
import com.velvaren.syvazo.domain.APIDeliveryPoint
import com.velvaren.syvazo.domain.APIDeliveryPointsInArea
import com.velvaren.syvazo.domain.APIDeliveryPointsNearest
import com.velvaren.syvazo.domain.APIDeliveryStore
import com.velvaren.syvazo.domain.APIGiftCardSupportedCategories
import com.velvaren.syvazo.domain.APIOrderPaymentDefaultSettings
import com.velvaren.syvazo.domain.APIOrderProducts
import com.velvaren.syvazo.domain.APIOrderProductsParams
import com.velvaren.syvazo.domain.APIOrderRenewalPaymentValidationResult
import com.velvaren.syvazo.domain.APIOrderRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.APIOrdersPayParams
import com.velvaren.syvazo.domain.APIOrdersPayResult
import com.velvaren.syvazo.domain.APIOrdersResult
import com.velvaren.syvazo.domain.APIPaymentStatus
import com.velvaren.syvazo.domain.APISuccessStatus
import com.velvaren.syvazo.domain.APIValidateGiftCardStatus
import com.velvaren.syvazo.domain.APIValidateRecipientParams

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PurchaseService {
    /**
     * Takes no arguments and sends no body; the reply is only a success status.
     */
    @GET("s/cart/send-payment-auth-code")
    fun sendPaymentAuthCode(): Single<APISuccessStatus>

    /**
     * The type string becomes a path segment. So autocompleteDeliveryPoints("POINT_STORE", ...)
     * hits the same URL as autocompleteDeliveryStores but is decoded into APIDeliveryPoint items
     * instead of APIDeliveryStore items.
     */
    @GET("s/cart/delivery-point/{deliveryPointType}/autocomplete")
    fun autocompleteDeliveryPoints(
        @Path("deliveryPointType") type: String,
        @Query("query") query: String,
        @Query("cartId") cartId: String?,
        @Query("merchantId") merchantId: Long?
    ): Single<List<APIDeliveryPoint>>

    /**
     * The POINT_STORE type is fixed in the path, so only query, cartId and merchantId vary; a null
     * cartId or merchantId is omitted.
     */
    @GET("s/cart/delivery-point/POINT_STORE/autocomplete")
    fun autocompleteDeliveryStores(
        @Query("query") query: String,
        @Query("cartId") cartId: String?,
        @Query("merchantId") merchantId: Long?
    ): Single<List<APIDeliveryStore>>

    /**
     * Coordinates go out as Float text, so latitude 52.25f gives latitude=52.25, and radiusInKm is
     * sent as a whole number.
     */
    @GET("s/cart/delivery-point/{deliveryPointType}/list")
    fun getDeliveryPointsInArea(
        @Path("deliveryPointType") type: String,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("radiusInKm") radiusInKm: Int,
        @Query("cartId") cartId: String?,
        @Query("merchantId") merchantId: Long?
    ): Single<APIDeliveryPointsInArea>

    /**
     * Takes the same point and cart arguments as getDeliveryPointsInArea but no radius, and is
     * decoded into APIDeliveryPointsNearest.
     */
    @GET("s/cart/delivery-point/{deliveryPointType}/nearest")
    fun getNearestDeliveryPoints(
        @Path("deliveryPointType") type: String,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
        @Query("cartId") cartId: String?,
        @Query("merchantId") merchantId: Long?
    ): Single<APIDeliveryPointsNearest>

    /**
     * Delivery and payment validation post different v2 parameter types but share
     * APICartValidationResult as their reply, as validateRecipient does.
     */
    @POST("s/v2/cart/validate-delivery")
    fun validateDelivery(@Body validateDeliveryParams: API2ValidateDeliveryParams): Single<APICartValidationResult>

    @POST("s/v2/cart/validate-payment")
    fun validatePayment(@Body validatePaymentParams: API2ValidatePaymentParams): Single<APICartValidationResult>

    /**
     * The reply is a gift-card-specific status type rather than the shared cart validation result.
     */
    @POST("s/v2/gift-card/validate")
    fun validateGiftCard(@Body chosenGiftCardParams: APIChosenGiftCardValidateParams): Single<APIValidateGiftCardStatus>

    /**
     * The Kotlin name cardTypeId is sent as the required cardType query value, and the path has no
     * "s/" prefix.
     */
    @GET("gift-card/supported-categories")
    fun getGiftCardSupportedCategories(
        @Query("cardType") cardTypeId: String
    ): Single<APIGiftCardSupportedCategories>

    @POST("s/v2/orders")
    fun createOrder(@Body params: API2OrdersParams): Single<APIOrdersResult>

    /**
     * paymentId is a path value separate from the orderId used by the order payment calls, and the
     * call also posts a body.
     */
    @POST("s/v2/payments/{paymentId}/status")
    fun checkPaymentStatus(
        @Path("paymentId") paymentId: String,
        @Body params: APICheckPaymentStatusParams
    ): Single<APIPaymentStatus>

    /**
     * This is a POST even though it reads settings, because its parameters are sent as a body
     * object rather than as query values.
     */
    @POST("s/v2/cart/initial-settings")
    fun getPurchaseInitialSettings(@Body orderInitialSettingsParam: API2OrderInitialSettingsParams): Single<API2PurchaseDefaultSettings>

    @POST("s/cart/order-products")
    fun getOrderProducts(
        @Body params: APIOrderProductsParams
    ): Single<APIOrderProducts>

    /**
     * unsupportedPaymentMethodIds is a single string, so the caller joins several ids itself; when
     * it is null the query value is omitted.
     */
    @GET("s/orders/{orderId}/payments")
    fun getOrderPaymentSettings(@Path("orderId") orderId: String, @Query("unsupportedPaymentMethodIds") unsupportedPaymentMethodIds: String?): Single<APIOrderPaymentDefaultSettings>

    @POST("s/orders/{orderId}/validate-payment")
    fun validateOrderRenewalPayment(
        @Path("orderId") orderId: String,
        @Body orderRenewalValidatePaymentParams: APIOrderRenewalValidatePaymentParams
    ): Single<APIOrderRenewalPaymentValidationResult>

    /**
     * The colon in "orders:pay" is part of the path literal. Unlike validateOrderRenewalPayment,
     * no order id is in the path, only the body object.
     */
    @POST("s/orders:pay")
    fun payOrders(@Body params: APIOrdersPayParams): Single<APIOrdersPayResult>

    @POST("s/cart/validate-recipient")
    fun validateRecipient(@Body params: APIValidateRecipientParams): Single<APICartValidationResult>
}
