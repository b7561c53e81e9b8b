package com.velvaren.syvazo.domain.geo

/** The part of the map in which stores are looked for: its north-east and south-west corners. */
data class SearchArea(
    val northEast: GeoLocation,
    val southWest: GeoLocation,
)
