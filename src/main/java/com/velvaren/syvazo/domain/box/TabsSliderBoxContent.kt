package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.product.ProductId

/** The product ids of a tabs slider box's tabs: loaded, or still missing. */
sealed interface TabsSliderBoxContent {
    /** The ids of each tab's products. */
    data class Loaded(val contentByTab: Map<TabId, List<ProductId>>) : TabsSliderBoxContent

    /** Not loaded yet, or the load failed. */
    data object Missing : TabsSliderBoxContent
}
