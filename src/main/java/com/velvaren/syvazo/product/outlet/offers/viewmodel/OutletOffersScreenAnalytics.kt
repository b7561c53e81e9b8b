package com.velvaren.syvazo.product.outlet.offers.viewmodel

import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.ProductOutletOffersAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics

/** The outlet offers screen's analytics: offers added to the cart, the list's own events, offers opened. */
class OutletOffersScreenAnalytics(
    val cartAnalytics: AddToCartAnalytics,
    val screenAnalytics: ProductOutletOffersAnalytics,
    val productAnalytics: SelectProductAnalytics,
)
