/*
 * Moshi-mapped area response that always carries a clusters array, plus optional arrays of
 * individual delivery points grouped by kind, and of stores; any kind missing from the JSON
 * decodes to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIClusteredDeliveryPointsInArea(
    @Json(name = "clusters") val clusters: Array<APIPointsCluster>,
    @Json(name = "packstations") val packstations: Array<APIDeliveryPoint>? = null,
    @Json(name = "postOffices") val postOffices: Array<APIDeliveryPoint>? = null,
    @Json(name = "orlens") val orlens: Array<APIDeliveryPoint>? = null,
    @Json(name = "zabkaStores") val zabkaStores: Array<APIDeliveryPoint>? = null,
    @Json(name = "stores") val stores: Array<APIDeliveryStore>? = null
)
