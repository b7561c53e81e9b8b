package com.velvaren.syvazo.domain.geo

import com.velvaren.syvazo.domain.Distance
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/** A point on the map in degrees: latitude and longitude. */
data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
) {
    /** The great-circle distance to [other] on a spherical Earth, rounded to whole meters. */
    fun distanceBetween(other: GeoLocation): Distance {
        val lat1 = Math.toRadians(latitude)
        val lat2 = Math.toRadians(other.latitude)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(other.longitude - longitude)
        val a = sin(dLat / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLon / 2).pow(2)
        return Distance((2 * EARTH_RADIUS_METERS * asin(sqrt(a))).roundToInt())
    }

    companion object {
        private const val EARTH_RADIUS_METERS = 6_371_000.0

        /** The geographic centre of Poland, where the map opens to show the whole country. */
        fun polandCenter() = GeoLocation(52.0693, 19.4803)
    }
}
