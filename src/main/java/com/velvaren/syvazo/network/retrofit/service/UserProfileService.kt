/*
 * Declares the Retrofit contract for the signed-in user's profile endpoints: payment cards,
 * personal data, a loyalty check, account removal, invoices, reservation data, session config,
 * delivery addresses and delivery points. Retrofit turns each method into one HTTP request. The
 * request's relative path is resolved against the client's base URL. Each result arrives as an
 * RxJava Single that either emits the converted body once or fails. The methods share no state and
 * need no call order among themselves.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAccountRemovalDetails
import com.velvaren.syvazo.domain.APIAccountRemovalRequest
import com.velvaren.syvazo.domain.APIAccountRemovalResponse
import com.velvaren.syvazo.domain.APIAddCreditCardResponse
import com.velvaren.syvazo.domain.APIAutomaticAccountRemovalRequest
import com.velvaren.syvazo.domain.APIChatbotAuthorizationData
import com.velvaren.syvazo.domain.APIAutomaticAccountRemovalResponse
import com.velvaren.syvazo.domain.APICreditCardPreview
import com.velvaren.syvazo.domain.APIDeliveryAddress
import com.velvaren.syvazo.domain.APIDeliveryAddressPreview
import com.velvaren.syvazo.domain.APIInvoice
import com.velvaren.syvazo.domain.APIInvoicePreview
import com.velvaren.syvazo.domain.APIInvoices
import com.velvaren.syvazo.domain.APINoContentStatus
import com.velvaren.syvazo.domain.APIPaymentCardAdditionStatus
import com.velvaren.syvazo.domain.APIPayUConfig
import com.velvaren.syvazo.domain.APIReservationUserData
import com.velvaren.syvazo.domain.APISuccessStatus
import com.velvaren.syvazo.domain.APIUserPersonalData
import com.velvaren.syvazo.domain.APIUserSessionConfig

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Internal, so only this module can call the service; Retrofit builds the implementation at
 * runtime from these annotations.
 */
internal interface UserProfileService {

    /**
     * The card preview goes out as the request body, serialized by whatever converter the Retrofit
     * client is built with.
     */
    @POST("s/user-profile/payment-cards/payu")
    fun addPaymentCard(@Body creditCardPreview: APICreditCardPreview): Single<APIAddCreditCardResponse>

    /** The shop's PayU point of sale, which the card form tokenizes for (the path is this build's: the first commit names none). */
    @GET("s/user-profile/payment-cards/payu/config")
    fun getPayUConfig(): Single<APIPayUConfig>

    /** The shop's P24 merchant and a fresh session, which the P24 card form tokenizes for (the path is this build's: the first commit names none). */
    @GET("s/user-profile/payment-cards/p24/config")
    fun getP24Config(): Single<com.velvaren.syvazo.domain.APIP24Config>

    @GET("s/user-profile/payment-card-addition-status")
    fun getPaymentCardAdditionStatus(@Query("cardUid") cardUId: String?): Single<APIPaymentCardAdditionStatus>

    /** The token that signs the user in to the chat (the path is this build's: the first commit names none). */
    @GET("s/user-profile/chatbot-authorization")
    fun getChatbotAuthorizationData(): Single<APIChatbotAuthorizationData>

    @GET("s/user-profile/personal-data")
    fun getPersonalData(): Single<APIUserPersonalData>

    @PUT("s/user-profile/personal-data")
    fun updatePersonalData(@Body data: APIUserPersonalData): Single<APISuccessStatus>

    @GET("s/user-profile/loyalty/check-completeness")
    fun checkLoyaltyCompleteness(): Single<APINoContentStatus>

    @GET("s/user-profile/account-deletion-details")
    fun getAccountRemovalDetails(): Single<APIAccountRemovalDetails>

    @POST("s/user-profile/account-deletion-request")
    fun requestAccountRemoval(@Body request: APIAccountRemovalRequest): Single<APIAccountRemovalResponse>

    @POST("s/user-profile/automatic-account-deletion-request")
    fun requestAutomaticAccountRemoval(@Body request: APIAutomaticAccountRemovalRequest): Single<APIAutomaticAccountRemovalResponse>

    /**
     * Typed as Response<ResponseBody>, so an HTTP error status still arrives through onSuccess
     * instead of failing the Single, and the caller has to check the code and read or close the
     * unconverted body itself.
     */
    @POST("s/user-profile/account-deletion-request/resend-email")
    fun resendAccountRemovalEmail(): Single<Response<ResponseBody>>

    @GET("s/user-profile/invoice/list")
    fun getInvoices(): Single<APIInvoices>

    /**
     * With no id in the path, this PUT creates an invoice; updateInvoice below targets an existing
     * one by putting its id in the path.
     */
    @PUT("s/user-profile/invoice")
    fun createInvoice(@Body invoice: APIInvoicePreview): Single<APIInvoice>

    @PUT("s/user-profile/invoice/{invoiceId}")
    fun updateInvoice(@Path("invoiceId") invoiceId: String, @Body invoice: APIInvoicePreview): Single<APIInvoice>

    /**
     * Single<Unit>: the caller reads nothing from the response, and success alone tells it the
     * deletion went through.
     */
    @DELETE("s/user-profile/invoice/{invoiceId}")
    fun deleteInvoice(@Path("invoiceId") invoiceId: String): Single<Unit>

    @GET("s/user-profile/reservation-data")
    fun getReservationData(): Single<APIReservationUserData>

    /** What the signed-in user's session shows: the funds on the account and their message, missing benefits. */
    @GET("s/user-profile/session-config")
    fun getSessionConfig(): Single<APIUserSessionConfig>

    /**
     * The type string becomes a URL-encoded path segment, so each address type is fetched with its
     * own request.
     */
    @GET("s/user-profile/delivery-address/{deliveryAddressType}/list")
    fun getDeliveryAddresses(@Path("deliveryAddressType") type: String): Single<List<APIDeliveryAddress>>

    /**
     * Sends the same body as replaceDeliveryAddress but has no id in the path; both return an
     * APIDeliveryAddress.
     */
    @PUT("s/user-profile/delivery-address")
    fun updateDeliveryAddress(@Body deliveryAddress: APIDeliveryAddressPreview): Single<APIDeliveryAddress>

    @PUT("s/user-profile/delivery-address/{addressId}")
    fun replaceDeliveryAddress(@Path("addressId") deliveryAddressId: String,
                               @Body deliveryAddress: APIDeliveryAddressPreview): Single<APIDeliveryAddress>

    @DELETE("s/user-profile/delivery-address/{addressId}")
    fun deleteDeliveryAddress(@Path("addressId") deliveryAddressId: String): Single<Unit>

    /**
     * No body is sent: the Int id in the path alone selects the delivery point.
     */
    @PUT("s/user-profile/delivery-point/{deliveryPointId}")
    fun updateDeliveryPoint(@Path("deliveryPointId") deliveryPointId: Int): Single<Unit>
}
