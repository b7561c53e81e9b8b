package com.velvaren.syvazo.domain.geo

/** A point on the map in degrees: latitude and longitude. */
data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
) {
    companion object {
        /** The geographic centre of Poland, where the map opens to show the whole country. */
        fun polandCenter() = GeoLocation(52.0693, 19.4803)
    }
}
