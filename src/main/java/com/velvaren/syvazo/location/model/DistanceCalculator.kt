/*
 * Turns an optional last fix into the distance to a given point by converting its latitude and
 * longitude to a GeoLocation.
 */
package com.velvaren.syvazo.location.model

import android.location.Location
import com.velvaren.syvazo.common.extension.distanceBetween
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.domain.geo.GeoLocation
import io.reactivex.Maybe

class DistanceCalculator {

    fun distanceFrom(lastLocation: Maybe<Location>, geoLocation: GeoLocation): Maybe<Distance> {
        // An empty last fix gives an empty distance.
        return lastLocation.map { GeoLocation(it.latitude, it.longitude).distanceBetween(geoLocation) }
    }
}
