/*
 * Declares the Retrofit endpoints for content shown on screens: ad boxes, content boxes by id or
 * by product ids, info pop-ups, the info banner and the monetization banner. Most box and pop-up
 * calls exist twice, the second under the "s/" prefix with the same arguments, and the caller
 * picks one. Each method returns a Single that issues the GET when subscribed and signals a
 * non-2xx reply as an error.
 */
package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.APIBoxVelvarenAdsContent
import com.velvaren.syvazo.domain.APIBoxFeaturedContent
import com.velvaren.syvazo.domain.APIBoxSingleContent
import com.velvaren.syvazo.domain.APIBoxSliderContent
import com.velvaren.syvazo.domain.APIBoxSliderTabsContent
import com.velvaren.syvazo.domain.APIInfoBanner
import com.velvaren.syvazo.domain.APIInfoPopUp
import com.velvaren.syvazo.domain.APIMonetizationBanner
import com.velvaren.syvazo.domain.APITooltipDetails
import com.velvaren.syvazo.network.retrofit.converter.CollectionParam

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ScreenNetworkingService {

    /**
     * Both filters are optional; with both null the request is just content/box-velvaren-ads with
     * no query string.
     */
    @GET("content/box-velvaren-ads")
    fun getAdsBox(
            @Query("productId") productId: String?,
            @Query("productCategoryId") productCategoryId: String?
    ): Single<APIBoxVelvarenAdsContent>

    /** Why a sponsored product is shown, for the ad info that the product's box gave (the path is this build's: the first commit names none). */
    @GET("content/ad-info")
    fun getSponsoredAdInfo(@Query("adInfo") adInfo: String): Single<APITooltipDetails>

    /**
     * The productIds query text is produced by whichever string converter Retrofit has registered
     * for CollectionParam.
     */
    @GET("content/box-slider")
    fun getProductsBoxSlider(
        @Query("productIds") productIds: CollectionParam<String>
    ): Single<APIBoxSliderContent>

    @GET("s/content/box-slider")
    fun getProductsBoxSliderSecure(
        @Query("productIds") productIds: CollectionParam<String>
    ): Single<APIBoxSliderContent>

    /**
     * These box calls take only the box id, with no product or merchant context, unlike the
     * product-page box calls in ProductService.
     */
    @GET("content/box-slider/{boxId}")
    fun getBoxSlider(@Path("boxId") boxId: Int): Single<APIBoxSliderContent>

    @GET("s/content/box-slider/{boxId}")
    fun getBoxSliderSecure(@Path("boxId") boxId: Int): Single<APIBoxSliderContent>

    @GET("content/box-single/{boxId}")
    fun getBoxSingle(@Path("boxId") boxId: Int): Single<APIBoxSingleContent>

    @GET("s/content/box-single/{boxId}")
    fun getBoxSingleSecure(@Path("boxId") boxId: Int): Single<APIBoxSingleContent>

    @GET("content/box-featured/{boxId}")
    fun getBoxFeatured(@Path("boxId") boxId: Int): Single<APIBoxFeaturedContent>

    @GET("s/content/box-featured/{boxId}")
    fun getBoxFeaturedSecure(@Path("boxId") boxId: Int): Single<APIBoxFeaturedContent>

    @GET("content/box-tab/{boxId}")
    fun getBoxTabs(@Path("boxId") boxId: Int): Single<APIBoxSliderTabsContent>

    @GET("s/content/box-tab/{boxId}")
    fun getBoxTabsSecure(@Path("boxId") boxId: Int): Single<APIBoxSliderTabsContent>

    @GET("info-pop-up")
    fun getInfoPopUp(): Single<APIInfoPopUp>

    @GET("s/info-pop-up")
    fun getInfoPopUpSecure(): Single<APIInfoPopUp>

    /**
     * Only the "s/" form exists here. source is a required path segment, while the category,
     * product and cart item ids are each omitted when null.
     */
    @GET("s/info-banner/{source}")
    fun getInfoBanner(
        @Path("source") source: String,
        @Query("productCategoryId") categoryId: String?,
        @Query("productId") productId: String?,
        @Query("cartItemId") cartItemId: String?,
    ): Single<APIInfoBanner>

    /**
     * Takes no arguments and has no "s/" twin.
     */
    @GET("monetization-banner")
    fun getMonetizationBanner(): Single<APIMonetizationBanner>
}
