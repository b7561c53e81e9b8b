package com.velvaren.syvazo.domain.box.analytics

import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.analytics.ListType
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.empikanalytics.BoxHadoopEventData
import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.navigation.SelectedProduct

/**
 * A product clicked in a box: the product, the pick that opens its page, and what the click's
 * analytics report (the box, its title, list type, slug and variant, the banner config, and the
 * sponsored-product events of a box or a search page).
 */
data class BoxClicked(
    val product: BoxProduct,
    val selectedProduct: SelectedProduct,
    val config: BannerAnalyticsConfig? = null,
    val source: ProductBoxSliderSource? = null,
    val boxId: BoxId? = null,
    val sliderTitle: String = "",
    val listType: ListType = ListType.SLIDER,
    val slug: String? = null,
    val variant: String? = null,
    val boxHadoopEventData: BoxHadoopEventData? = null,
    val searchHadoopEventData: SearchHadoopEventData? = null,
) {
    /** True when the box's products came from the messaging SDK, whose analytics then hear of the click. */
    val ixleraEnabled: Boolean
        get() = source == ProductBoxSliderSource.IXLERA
}
