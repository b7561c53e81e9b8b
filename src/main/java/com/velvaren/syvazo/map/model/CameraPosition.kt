package com.velvaren.syvazo.map.model

import com.velvaren.syvazo.domain.geo.GeoLocation

/**
 * Where the camera looks: the centre of the map and how far from it the view reaches, in meters.
 */
data class CameraPosition(
    val coordinate: GeoLocation,
    val radiusInMeters: Int,
)
