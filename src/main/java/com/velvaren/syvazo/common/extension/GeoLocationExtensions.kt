package com.velvaren.syvazo.common.extension

import android.location.Location
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation

/** The distance along the earth's surface between two points, in whole meters. */
fun distanceBetween(from: GeoLocation, to: GeoLocation): Distance {
    val results = FloatArray(1)
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
    return Distance(results[0].toInt())
}

/** The distance from this point to [other], in whole meters. */
@JvmName("distanceTo")
fun GeoLocation.distanceBetween(other: GeoLocation): Distance = distanceBetween(this, other)
