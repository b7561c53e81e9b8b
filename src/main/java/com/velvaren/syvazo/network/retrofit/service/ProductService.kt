/*
 * Declares the Retrofit endpoints behind a product page: content boxes, product and merchant
 * details, reviews, outlet offers and variant prices. Retrofit builds each request from the
 * annotations, and nothing is sent until the returned Single or Completable is subscribed. A
 * non-2xx reply reaches the subscriber as an error. Most endpoints come in pairs whose paths
 * differ only by a leading "s/" and whose parameters match, so the caller picks the variant.
 * Nullable query arguments are left out of the URL when null.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIBoxFeaturedContent
import com.velvaren.syvazo.domain.APIBoxesDefinition
import com.velvaren.syvazo.domain.APIBoxSingleContent
import com.velvaren.syvazo.domain.APIBoxSliderContent
import com.velvaren.syvazo.domain.APIBoxSliderTabsContent
import com.velvaren.syvazo.domain.APIProduct
import com.velvaren.syvazo.domain.APIProductNewReview
import com.velvaren.syvazo.domain.APIProductOutletItems
import com.velvaren.syvazo.domain.APIProductReviews
import com.velvaren.syvazo.domain.APIReviewVote
import com.velvaren.syvazo.domain.APIMerchantDetails
import com.velvaren.syvazo.domain.APISimplifiedProduct
import com.velvaren.syvazo.domain.APISuccessStatus
import com.velvaren.syvazo.domain.APITooltipDetails
import com.velvaren.syvazo.domain.APIVariantPrice

import io.reactivex.Completable

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

    /**
     * boxId goes into the path as decimal text. For example, productId "123", boxId 7 and
     * merchantId 42 request product-page/123/content/box-single/7?merchantId=42, and a null
     * merchantId drops the query string.
     */
    @GET("product-page/{productId}/content/box-single/{boxId}")
    fun getProductBoxSingle(
        @Path("productId") productId: String,
        @Path("boxId") boxId: Int,
        @Query("merchantId") merchantId: Long?
    ): Single<APIBoxSingleContent>

    @GET("s/product-page/{productId}/content/box-single/{boxId}")
    fun getProductBoxSingleSecure(
        @Path("productId") productId: String,
        @Path("boxId") boxId: Int,
        @Query("merchantId") merchantId: Long?
    ): Single<APIBoxSingleContent>

    /**
     * The slider, featured and tab box calls repeat this shape and change only the path segment
     * and the decoded content type; each has an "s/" twin with the same arguments.
     */
    @GET("product-page/{productId}/content/box-slider/{boxId}")
    fun getProductBoxSlider(
        @Path("productId") productId: String,
        @Path("boxId") boxId: Int,
        @Query("merchantId") merchantId: Long?
    ): Single<APIBoxSliderContent>

    @GET("s/product-page/{productId}/content/box-slider/{boxId}")
    fun getProductBoxSliderSecure(
        @Path("productId") productId: String,
        @Path("boxId") boxId: Int,
        @Query("merchantId") merchantId: Long?,
    ): Single<APIBoxSliderContent>

    @GET("product-page/{productId}/content/box-featured/{boxId}")
    fun getProductBoxFeatured(
        @Path("productId") productId: String,
        @Path("boxId") boxId: Int,
        @Query("merchantId") merchantId: Long?
    ): Single<APIBoxFeaturedContent>

    @GET("s/product-page/{productId}/content/box-featured/{boxId}")
    fun getProductBoxFeaturedSecure(
        @Path("productId") productId: String,
        @Path("boxId") boxId: Int,
        @Query("merchantId") merchantId: Long?,
    ): Single<APIBoxFeaturedContent>

    @GET("product-page/{productId}/content/box-tab/{boxId}")
    fun getProductBoxTabs(
        @Path("productId") productId: String,
        @Path("boxId") boxId: Int,
        @Query("merchantId") merchantId: Long?
    ): Single<APIBoxSliderTabsContent>

    @GET("s/product-page/{productId}/content/box-tab/{boxId}")
    fun getProductBoxTabsSecure(
        @Path("productId") productId: String,
        @Path("boxId") boxId: Int,
        @Query("merchantId") merchantId: Long?,
    ): Single<APIBoxSliderTabsContent>

    /**
     * Every query argument is optional, so passing only productId "123" yields product/123 with no
     * query string. isSponsored is written as true or false when given, and sourceUrl is
     * URL-encoded as a query value.
     */
    @GET("product/{productId}")
    fun getProductDetails(
        @Path("productId") productId: String,
        @Query("merchantId") merchantId: Long?,
        @Query("cartItemId") cartItemId: String?,
        @Query("isSponsored") isSponsored: Boolean?,
        @Query("sourceUrl") sourceUrl: String?,
        @Query("noticeType") noticeType: String?,
    ): Single<APIProduct>

    @GET("s/product/{productId}")
    fun getProductDetailsSecure(
        @Path("productId") productId: String,
        @Query("merchantId") merchantId: Long?,
        @Query("cartItemId") cartItemId: String?,
        @Query("isSponsored") isSponsored: Boolean?,
        @Query("sourceUrl") sourceUrl: String?,
        @Query("noticeType") noticeType: String?
    ): Single<APIProduct>

    @GET("merchant/{merchantId}")
    fun getMerchantDetails(
        @Path("merchantId") merchantId: String
    ): Single<APIMerchantDetails>

    @GET("simplified-product/{productId}")
    fun getSimplifiedProduct(
        @Path("productId") productId: String
    ): Single<APISimplifiedProduct>

    @GET("product-page/{offerId}/attribute-details-info")
    fun getAttributeDetailsTooltip(
            @Path("offerId") offerId: String
    ): Single<APITooltipDetails>

    /**
     * The review is written as the request body by the registered converter. The reply is decoded
     * into APISuccessStatus, so a 2xx reply still arrives as a value that carries its own status.
     */
    @POST("s/product/{productId}/reviews")
    fun submitReview(
        @Path("productId") productId: String,
        @Body review: APIProductNewReview
    ): Single<APISuccessStatus>

    /**
     * A Completable ignores any response body, so the subscriber learns only whether the vote
     * request finished with a 2xx reply or failed.
     */
    @POST("s/reviews/{reviewId}/vote")
    fun voteReview(
        @Path("reviewId") reviewId: String,
        @Body params: APIReviewVote
    ): Completable

    /**
     * merchantId is a String here, unlike the Long used by the box and detail calls, so a caller
     * holding a Long id has to convert it first.
     */
    @GET("product-page/{productId}/boxes")
    fun fetchBoxes(
        @Path("productId") productId: String,
        @Query("merchantId") merchantId: String?
    ): Single<APIBoxesDefinition>

    /**
     * cartItemId is non-null here, so it is always sent, unlike the optional cartItemId of
     * getProductDetails.
     */
    @GET("product-page/{productId}/outlet-offers")
    fun fetchOutletItems(
        @Path("productId") productId: String,
        @Query("cartItemId") cartItemId: String
    ): Single<APIProductOutletItems>

    /**
     * The Kotlin parameter paging is sent as offset, so paging 20 adds offset=20.
     * fetchReviewsSignedOut takes the same arguments on the path without "s/".
     */
    @GET("s/product/{productId}/reviews")
    fun fetchReviewsSignedIn(
        @Path("productId") productId: String,
        @Query("merchantId") merchantId: String?,
        @Query("offset") paging: Int
    ): Single<APIProductReviews>

    @GET("product/{productId}/reviews")
    fun fetchReviewsSignedOut(
        @Path("productId") productId: String,
        @Query("merchantId") merchantId: String?,
        @Query("offset") paging: Int
    ): Single<APIProductReviews>

    /**
     * All product ids share one productIds value, so the caller joins them into a single string.
     * Retrofit URL-encodes the whole string, separators included.
     */
    @GET("s/product/prices")
    fun fetchVariantPricesSignedIn(
        @Query("productIds") productIds: String
    ): Single<List<APIVariantPrice>>

    @GET("product/prices")
    fun fetchVariantPricesSignedOut(
        @Query("productIds") productIds: String
    ): Single<List<APIVariantPrice>>
}
