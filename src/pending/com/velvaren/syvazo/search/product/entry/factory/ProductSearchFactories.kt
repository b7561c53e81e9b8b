/*
 * Bundles the four UI state factories of the product search screen so they are passed as one
 * value.
 */
package com.velvaren.syvazo.search.product.entry.factory

import com.velvaren.syvazo.recent.viewmodel.RecentItemsStateFactory

data class ProductSearchFactories(
    val monetizationBanner: MonetizationBannerFactory,
    val recentItems: RecentItemsStateFactory,
    val search: ProductSearchFactory,
    val toolbar: ToolbarSearchFactory
)
