/*
 * Groups the per-product callbacks that all three slider box action bundles share through their
 * productActions field.
 */
package com.velvaren.syvazo.ui.lists.slider.action

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.analytics.BoxVisibleParams
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductCartClickedParams
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams

/**
 * Cart, click and visibility events take params objects, while onSponsoredClick takes only the ad
 * info and onProfitClick the bare BoxProduct.
 */
data class SliderProductActions(
    val onAddToCartClick: (SliderProductCartClickedParams) -> Unit,
    val onClick: (SliderProductClickParams) -> Unit,
    val onVisible: (BoxVisibleParams) -> Unit,
    val onSponsoredClick: (SponsoredAdInfo) -> Unit,
    val onProfitClick: (BoxProduct) -> Unit,
)
