package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A cluster of points.
 *
 * @property location Location of the cluster.
 * @property pointsCount How many points are in the cluster.
 * @property pointsArea Area covered by the points of the cluster.
 */
@JsonClass(generateAdapter = true)
data class APIPointsCluster(
    @Json(name = "location")
    val location: APILocation,
    @Json(name = "pointsCount")
    val pointsCount: Int,
    @Json(name = "pointsArea")
    val pointsArea: APILocationArea
)
