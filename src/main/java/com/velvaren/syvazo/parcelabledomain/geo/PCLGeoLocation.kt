/*
 * Mirrors a domain GeoLocation as a Parcelable value so coordinates can travel through Android
 * parcels; the secondary constructor and toGeoLocation copy both doubles unchanged in each
 * direction.
 */
package com.velvaren.syvazo.parcelabledomain.geo

import android.os.Parcelable
import com.velvaren.syvazo.domain.geo.GeoLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLGeoLocation(
    val latitude: Double,
    val longitude: Double,
) : Parcelable {

    constructor(geoLocation: GeoLocation) : this(
        latitude = geoLocation.latitude,
        longitude = geoLocation.longitude,
    )

    fun toGeoLocation(): GeoLocation =
        GeoLocation(
            latitude = latitude,
            longitude = longitude,
        )
}
