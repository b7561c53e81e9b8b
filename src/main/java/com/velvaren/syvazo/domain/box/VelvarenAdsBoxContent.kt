package com.velvaren.syvazo.domain.box

/** The products of an ads box and whether the sponsored label is shown. */
data class VelvarenAdsBoxContent(
    val products: BoxProductList,
    val showSponsoredAdsLabel: Boolean,
    val isAdsPlacement: Boolean = false,
)
