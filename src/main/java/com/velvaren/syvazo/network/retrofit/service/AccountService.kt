package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAccountBenefitsSection
import com.velvaren.syvazo.domain.APIAccountPendingReviews
import com.velvaren.syvazo.domain.APIAccountPremiumMessageBannerDetails
import com.velvaren.syvazo.domain.APIAccountSavings
import com.velvaren.syvazo.domain.APIFavouritesPreview
import com.velvaren.syvazo.domain.APIMCCMessageSummary
import com.velvaren.syvazo.domain.APIMCCMessages
import com.velvaren.syvazo.domain.APIMCCToken
import com.velvaren.syvazo.domain.APIMenuLastOrder
import com.velvaren.syvazo.domain.APIOrderDetailsInfo
import com.velvaren.syvazo.domain.APIRecommendedProducts
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

/**
 * Each path here is under s/, except recommended-products.
 */
internal interface AccountService {

    /**
     * This returns the raw Response, so Retrofit emits non-2xx statuses too, without an
     * HttpException. The body is left unparsed for the caller.
     */
    @GET("s/account/available-funds")
    fun getAvailableFunds(): Single<Response<ResponseBody>>

    @GET("s/account/savings")
    fun getSavings(): Single<APIAccountSavings>

    /**
     * This is the only path here without the s/ prefix.
     */
    @GET("account/recommended-products")
    fun getRecommendedProducts(): Single<APIRecommendedProducts>

    @GET("s/account/orders/recent")
    fun getRecentOrders(): Single<APIOrderDetailsInfo>

    @GET("s/account/premium-message-banner")
    fun getPremiumMessageBannerDetails(): Single<APIAccountPremiumMessageBannerDetails>

    @GET("s/account/benefits")
    fun getBenefits(): Single<APIAccountBenefitsSection>

    @GET("s/account/products/pending-review")
    fun getPendingReviews(): Single<APIAccountPendingReviews>

    @GET("s/account/favourites")
    fun getFavourites(): Single<APIFavouritesPreview>

    /** The account's message centre: its messages, newest first. */
    @GET("s/account/messages")
    fun getMessages(): Single<APIMCCMessages>

    /** The ids of the message centre's messages, for the unread badges. */
    @GET("s/account/messages/summary")
    fun getMessageSummary(): Single<APIMCCMessageSummary>

    /** The user's last order that waits for the user (a payment, a pickup), for the account tab's badge. */
    @GET("s/account/orders/last")
    fun getLastOrder(): Single<APIMenuLastOrder>

    /** The device's push token for the message centre's campaigns, linked to the signed-in user. */
    @POST("s/account/mcc-token")
    fun linkMccToken(@Body token: APIMCCToken): Completable

    @HTTP(method = "DELETE", path = "s/account/mcc-token", hasBody = true)
    fun unlinkMccToken(@Body token: APIMCCToken): Completable
}
