package com.velvaren.syvazo.ui.lists.single.product

import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.BoxProduct

/**
 * The clicks of a single product box: the product (with the banner analytics of the box, if any)
 * and its profit ribbon.
 */
data class SingleProductBoxActions(
    val onProductClick: (SelectProductParams, BannerAnalyticsConfig?) -> Unit,
    val onProfitClick: (BoxProduct) -> Unit,
)
