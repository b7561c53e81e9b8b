package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.box.analytics.ProductBoxSliderSource

/** Where a box's content comes from: the shop's backend or the messaging SDK's. */
enum class BoxContentSource {
    VELVAREN,
    IXLERA;

    /** The slider source that box analytics report for this content. */
    val source: ProductBoxSliderSource
        get() = when (this) {
            VELVAREN -> ProductBoxSliderSource.VELVAREN
            IXLERA -> ProductBoxSliderSource.IXLERA
        }
}
