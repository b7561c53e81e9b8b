package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIAccountBenefitsSection
import com.velvaren.syvazo.domain.APIAccountPendingReviews
import com.velvaren.syvazo.domain.APIAccountPremiumMessageBannerDetails
import com.velvaren.syvazo.domain.APIAccountSavings
import com.velvaren.syvazo.domain.APIFavouritesPreview
import com.velvaren.syvazo.domain.APIOrderDetailsInfo
import com.velvaren.syvazo.domain.APIRecommendedProducts
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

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
}
