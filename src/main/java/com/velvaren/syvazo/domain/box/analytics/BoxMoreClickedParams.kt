/*
 * Holds the analytics data for a "more" click on a box slider, with its destination and list type
 * plus optional campaign, banner and product-card details.
 */
package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.destination.Destination

/**
 * Only sliderTitle, destination and listType must be given; all other fields default to null.
 */
data class BoxMoreClickedParams(
    val sliderTitle: String,
    val sliderSource: ProductBoxSliderSource? = null,
    val destination: Destination,
    val slug: String? = null,
    val campaignId: String? = null,
    val campaignHash: String? = null,
    val config: BannerAnalyticsConfig? = null,
    val productCard: ProductCardParams? = null,
    val screenName: String? = null,
    val listType: ListType,
    val variant: String? = null
) {
    /**
     * True only for the IXLERA source; a null sliderSource, the default, gives false.
     */
    val isIxlera: Boolean
        get() = sliderSource == ProductBoxSliderSource.IXLERA
}
