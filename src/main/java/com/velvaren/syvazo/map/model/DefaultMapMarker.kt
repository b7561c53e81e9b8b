package com.velvaren.syvazo.map.model

import com.velvaren.syvazo.domain.geo.GeoLocation

/**
 * A plain pin, such as the place the user searched for.
 */
data class DefaultMapMarker(
    override val position: GeoLocation,
) : MapMarker
