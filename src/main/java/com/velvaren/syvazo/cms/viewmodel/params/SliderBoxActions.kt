/*
 * Bundles six callbacks for a slider box, some taking the whole component item and some a single
 * slider box item.
 */
package com.velvaren.syvazo.cms.viewmodel.params

data class SliderBoxActions<ViewComponentItemType, SliderBoxItemType>(
    val onSliderMoreClick: (ViewComponentItemType) -> Unit,
    val onSliderBoxItemClick: (SliderBoxItemType) -> Unit,
    val onSliderBoxDisplay: (ViewComponentItemType) -> Unit,
    val onSliderBoxItemVisible: (SliderBoxItemType) -> Unit,
    val onSliderBoxItemSponsoredClick: (SliderBoxItemType) -> Unit,
    val onAdsPlacementDisplay: (SliderBoxItemType) -> Unit
)
