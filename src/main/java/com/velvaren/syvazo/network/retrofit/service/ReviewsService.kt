/*
 * Declares the pending-review calls for Retrofit, all under s/. Three reads return the summary,
 * the products and the merchants as separate responses, and the merchant review is posted against
 * one order and answers with a success status.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIMerchantNewReview
import com.velvaren.syvazo.domain.APIMerchantPendingReviewsList
import com.velvaren.syvazo.domain.APIPendingReviews
import com.velvaren.syvazo.domain.APIProductPendingReviewsList
import com.velvaren.syvazo.domain.APISuccessStatus
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The signed-in user's pending reviews: what waits (ids), the products and sellers to review, and a seller review sent. */
interface ReviewsService {

    @GET("s/account/reviews/pending")
    fun getPendingReviews(): Single<APIPendingReviews>

    @GET("s/account/reviews/pending/products")
    fun getProductPendingReviews(): Single<APIProductPendingReviewsList>

    @GET("s/account/reviews/pending/merchants")
    fun getMerchantPendingReviews(): Single<APIMerchantPendingReviewsList>

    /**
     * The orderId path segment ties the merchant review to one order, and the body carries the
     * review itself.
     */
    @POST("s/orders/{orderId}/merchant-review")
    fun addMerchantReview(
        @Path("orderId") orderId: String,
        @Body review: APIMerchantNewReview,
    ): Single<APISuccessStatus>
}
