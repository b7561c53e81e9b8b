package com.velvaren.syvazo.map.model

import com.velvaren.syvazo.domain.geo.GeoLocation
import com.velvaren.syvazo.domain.geo.SearchArea
import kotlin.math.cos

// Meters in one degree of latitude.
private const val METERS_PER_DEGREE = 111_320.0

// Half the width of the country, so that the default area holds all of it.
private const val COUNTRY_RADIUS_METERS = 450_000

/** Turns what the camera sees into the area in which stores are looked for. */
class SearchAreaFactory {

    fun create(cameraPosition: CameraPosition): SearchArea =
        around(cameraPosition.coordinate, cameraPosition.radiusInMeters)

    /** The whole country, before the camera has moved. */
    fun defaultSearchArea(): SearchArea = around(GeoLocation.polandCenter(), COUNTRY_RADIUS_METERS)

    fun createDefault(): SearchArea = defaultSearchArea()

    private fun around(center: GeoLocation, radiusInMeters: Int): SearchArea {
        val latitudeDelta = radiusInMeters / METERS_PER_DEGREE
        val longitudeDelta = radiusInMeters / (METERS_PER_DEGREE * cos(Math.toRadians(center.latitude)))
        return SearchArea(
            northEast = GeoLocation(center.latitude + latitudeDelta, center.longitude + longitudeDelta),
            southWest = GeoLocation(center.latitude - latitudeDelta, center.longitude - longitudeDelta),
        )
    }
}
