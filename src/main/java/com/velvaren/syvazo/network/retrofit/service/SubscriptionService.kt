/*
 * Declares the Retrofit endpoints for the subscription: its state and offer, benefits, initial
 * settings for purchase and renewal, payment validation, payment and renewal status. First
 * purchase and renewal use separate paths for validation and payment but share the result types
 * APISubscriptionPaymentValidationSuccess and APISubscriptionPayResult. Every call returns a
 * Single that is sent on subscription, and the interface enforces no order between validating and
 * paying.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIBoxesDefinition
import com.velvaren.syvazo.domain.APIPaymentTransactionStatus
import com.velvaren.syvazo.domain.APISubscriptionOffer
import com.velvaren.syvazo.domain.APISubscriptionPayResult
import com.velvaren.syvazo.domain.APISubscriptionPayment
import com.velvaren.syvazo.domain.APISubscriptionPaymentValidationSuccess
import com.velvaren.syvazo.domain.APISubscriptionPremiumBenefits
import com.velvaren.syvazo.domain.APISubscriptionPurchaseDefaultSettings
import com.velvaren.syvazo.domain.APISubscriptionRenewalDefaultSettings
import com.velvaren.syvazo.domain.APISubscriptionRenewalPaymentParams
import com.velvaren.syvazo.domain.APISubscriptionRenewalValidatePaymentParams
import com.velvaren.syvazo.domain.APISubscriptionState
import com.velvaren.syvazo.domain.APISubscriptionValidatePaymentParams

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionService {

    @GET("s/subscription-purchase/state")
    fun getSubscriptionState(): Single<APISubscriptionState>

    @GET("subscription-purchase/offer")
    fun getSubscriptionOffer(): Single<APISubscriptionOffer>

    /**
     * The Kotlin parameter id is sent as the required subscriptionPaymentTypeId. The unsupported
     * payment method ids travel as one optional string that is omitted when null.
     */
    @GET("s/subscription-purchase/initial-settings")
    fun getSubscriptionPurchaseSettings(
        @Query("subscriptionPaymentTypeId") id: String,
        @Query("unsupportedPaymentMethodIds") unsupportedPaymentMethodIds: String?,
    ): Single<APISubscriptionPurchaseDefaultSettings>

    @GET("s/subscription-renewal/initial-settings")
    fun getSubscriptionRenewalSettings(
        @Query("unsupportedPaymentMethodIds") unsupportedPaymentMethodIds: String?
    ): Single<APISubscriptionRenewalDefaultSettings>

    @POST("s/subscription-purchase:pay")
    fun paySubscription(@Body params: APISubscriptionPayment): Single<APISubscriptionPayResult>

    @POST("s/subscription-purchase/validate-payment")
    fun validateSubscriptionPayment(@Body params: APISubscriptionValidatePaymentParams):
        Single<APISubscriptionPaymentValidationSuccess>

    @GET("subscription/premium-benefits")
    fun getPremiumBenefits(): Single<APISubscriptionPremiumBenefits>

    @GET("s/subscription/premium-benefits")
    fun getPremiumBenefitsSecure(): Single<APISubscriptionPremiumBenefits>

    /**
     * Benefits come back as an APIBoxesDefinition, the same type ProductService.fetchBoxes returns
     * for product page boxes.
     */
    @GET("s/subscription/benefits")
    fun getSubscriptionBenefits(): Single<APIBoxesDefinition>

    /**
     * A GET whose order id goes in the query rather than the path, unlike the order payment calls
     * in PurchaseService.
     */
    @GET("s/subscription-renewal/status")
    fun getSubscriptionRenewalStatus(@Query("orderId") orderId: String): Single<APIPaymentTransactionStatus>

    /**
     * The renewal payment path sits under subscription-renewal/purchase, and the colon in ":pay"
     * is part of the path literal.
     */
    @POST("s/subscription-renewal/purchase:pay")
    fun paySubscriptionRenewal(@Body params: APISubscriptionRenewalPaymentParams): Single<APISubscriptionPayResult>

    @POST("s/subscription-renewal/purchase/validate-payment")
    fun validateSubscriptionRenewalPayment(
        @Body params: APISubscriptionRenewalValidatePaymentParams
    ): Single<APISubscriptionPaymentValidationSuccess>
}
