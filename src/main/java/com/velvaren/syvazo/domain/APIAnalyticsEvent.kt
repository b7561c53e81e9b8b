/*
 * Declares the JSON shape of an analytics event: actionType and actionTime must be present, and
 * every other property is optional and becomes null when its key is absent. The generated Moshi
 * adapter is built from the @Json names and the parameter order, so renaming or reordering
 * parameters changes that adapter.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@Deprecated("")
@JsonClass(generateAdapter = true)
data class APIAnalyticsEvent(
    @Json(name = "actionType") val actionType: APIAnalyticsEventActionType,
    @Json(name = "actionTime") val actionTime: LocalDateTime,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "productPrice") val productPrice: String? = null,
    @Json(name = "productTitle") val productTitle: String? = null,
    @Json(name = "cartItemQuantity") val cartItemQuantity: Int? = null,
    @Json(name = "cartItemId") val cartItemId: String? = null,
    @Json(name = "merchantId") val merchantId: Long? = null,
    @Json(name = "positionOrder") val positionOrder: Int? = null,
    @Json(name = "adInfo") val adInfo: String? = null,
    @Json(name = "adsConfig") val adsConfig: APIAdsConfiguration? = null,
    @Json(name = "searchQuery") val searchQuery: String? = null,
    @Json(name = "searchCategoryId") val searchCategoryId: String? = null,
    @Json(name = "pageType") val pageType: APIPageType? = null,
    @Json(name = "searchEventId") val searchEventId: String? = null,
)
