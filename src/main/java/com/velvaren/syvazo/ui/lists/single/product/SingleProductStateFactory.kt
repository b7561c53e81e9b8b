package com.velvaren.syvazo.ui.lists.single.product

import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.ui.lists.slider.mapper.BoxProductToProductVerticalMapper

/**
 * Builds the state of a product in a single or featured box: its card, a tap that opens it (with
 * its place in the box and the box's banner analytics) and a tap on its profit ribbon.
 */
class SingleProductStateFactory(
    private val mapper: BoxProductToProductVerticalMapper,
) {

    fun createItemState(
        product: BoxProduct,
        position: Int,
        actions: SingleProductBoxActions,
        analyticsConfig: BannerAnalyticsConfig?,
    ) = BoxProductItemUiState(
        product = mapper.toVerticalUiState(product),
        onClick = { view ->
            actions.onProductClick(
                SelectProductParams(view, SelectedProduct(product, position, analyticsConfig?.source)),
                analyticsConfig,
            )
        },
        onProfitClick = { actions.onProfitClick(product) },
    )
}
