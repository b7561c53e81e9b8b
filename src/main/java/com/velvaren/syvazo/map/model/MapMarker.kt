package com.velvaren.syvazo.map.model

import com.velvaren.syvazo.domain.geo.GeoLocation

/**
 * Something shown as a pin on the map, at its position.
 */
interface MapMarker {
    val position: GeoLocation
}
