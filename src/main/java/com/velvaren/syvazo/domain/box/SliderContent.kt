/*
 * Bundles a slider's product list with optional ad-placement and campaign tracking values.
 */
package com.velvaren.syvazo.domain.box

data class SliderContent(
    val products: BoxProductList,
    val isAdsPlacement: Boolean = false,
    val campaignId: String? = null,
    val campaignHash: String? = null,
    val correlationId: String? = null,
)
