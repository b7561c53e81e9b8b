/*
 * Holds one analytics upload as five optional arrays, one per event kind, each defaulting to null;
 * Moshi generates its JSON adapter, which maps each property to the JSON key of the same name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class API2UploadAnalyticsEvents(
    @Json(name = "productEvents")
    val productEvents: Array<APIAnalyticsProductEvent>? = null,
    @Json(name = "cartEvents")
    val cartEvents: Array<APIAnalyticsCartEvent>? = null,
    @Json(name = "searchEvents")
    val searchEvents: Array<APIAnalyticsSearchEvent>? = null,
    @Json(name = "boxEvents")
    val boxEvents: Array<APIAnalyticsBoxEvent>? = null,
    @Json(name = "brandEvents")
    val brandEvents: Array<APIAnalyticsBrandEvent>? = null
)
