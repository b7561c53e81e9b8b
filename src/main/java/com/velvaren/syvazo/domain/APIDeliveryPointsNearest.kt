/*
 * Holds at most one nearest delivery point of each kind, each optional, read from and written to
 * JSON under the key given in its @Json name.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so an object with missing keys still constructs; the adapter's
 * defaults path depends on this.
 */
@JsonClass(generateAdapter = true)
data class APIDeliveryPointsNearest(
    @Json(name = "packstation")
    val packstation: APIDeliveryPoint? = null,
    @Json(name = "postOffice")
    val postOffice: APIDeliveryPoint? = null,
    @Json(name = "orlen")
    val orlen: APIDeliveryPoint? = null,
    @Json(name = "zabka")
    val zabka: APIDeliveryPoint? = null,
    @Json(name = "zabkaByDpdPickup")
    val zabkaByDpdPickup: APIDeliveryPoint? = null,
    @Json(name = "dpdPickup")
    val dpdPickup: APIDeliveryPoint? = null,
    @Json(name = "store")
    val store: APIDeliveryStore? = null,
    @Json(name = "orlenParcel")
    val orlenParcel: APIDeliveryPoint? = null,
    @Json(name = "glsPickup")
    val glsPickup: APIDeliveryPoint? = null,
)
