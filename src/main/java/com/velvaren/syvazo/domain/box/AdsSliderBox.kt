package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip

/**
 * A sponsored slider shown over search results: the advertiser's logo and title, the sponsored
 * label, its products, where "see all" leads and the ad's tooltip.
 */
data class AdsSliderBox(
    val adsConfig: AdsConfiguration,
    val destination: Destination?,
    val image: ImageUrl,
    val label: String,
    val products: List<AdsProduct>,
    val title: String,
    val tooltip: Tooltip,
)
