package com.velvaren.syvazo.domain.ads.config

/** One ad placement of a page. */
data class AdsPlacement(
    val id: String,
    val name: String
)
