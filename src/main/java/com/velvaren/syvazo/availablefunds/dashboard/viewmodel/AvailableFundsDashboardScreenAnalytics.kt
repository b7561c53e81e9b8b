/*
 * Groups five analytics objects (dashboard, add to cart, remove from cart, select product, view
 * product list) into one value for a single screen.
 */
package com.velvaren.syvazo.availablefunds.dashboard.viewmodel

import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.AvailableFundsAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.ViewProductListAnalytics

/**
 * As a data class, two instances are equal when all five analytics objects are equal, and copy can
 * replace one of them.
 */
data class AvailableFundsDashboardScreenAnalytics(
    val dashboard: AvailableFundsAnalytics,
    val addToCart: AddToCartAnalytics,
    val removeFromCart: RemoveFromCartAnalytics,
    val selectProduct: SelectProductAnalytics,
    val viewProductList: ViewProductListAnalytics,
)
