package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.PageName

/**
 * The view-item-list analytics of a shown slider: where its products came from
 * ([boxListingSource]), the screen's list ([sliderSource]), the list type, page and campaign.
 */
data class SliderViewItemList(
    val boxListingSource: ProductBoxSliderSource,
    val products: List<BoxProduct>,
    val sliderSource: ListSource,
    val listType: ListType,
    val pageName: PageName?,
    val campaignHash: String?,
    val campaignId: String?,
    val sliderTitle: String,
    val slug: String? = null,
    val variant: String? = null,
)
