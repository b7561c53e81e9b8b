package com.velvaren.syvazo.domain.ads.config

/** Where ads go on a page: the page type, its placements, the placement types and the device type. */
data class AdsConfiguration(
    val pageType: String,
    val placements: List<AdsPlacement>?,
    val placementTypes: List<String>,
    val deviceType: String
)
