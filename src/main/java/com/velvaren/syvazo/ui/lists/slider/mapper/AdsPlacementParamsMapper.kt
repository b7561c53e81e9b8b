/*
 * Builds the ads-placement event for a slider tab's content. It returns null when the content is
 * not an ads placement, and then no event is built.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.box.AdsPlacementDisplayed
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.collectCategoryNames
import com.velvaren.syvazo.domain.box.collectProductValues

fun SliderTab.toAdsPlacementParams(content: SliderContent): AdsPlacementDisplayed? =
    when (content.isAdsPlacement) {
        // The show-all flag in the header follows whether this tab has a destination, not whether
        // the box has one.
        true ->
            AdsPlacementDisplayed(
                products = content.collectProductValues(),
                categories = content.collectCategoryNames(),
                hasHeaderShowAllButton = destination != null
            )
        false -> null
    }
