/*
 * Holds one page of product search results together with an optional ads slider, paging info,
 * optional tooltip details and the searched category.
 */
package com.velvaren.syvazo.domain.productsearch

import com.velvaren.syvazo.domain.PagingInfo
import com.velvaren.syvazo.domain.box.AdsSliderBox
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

data class SearchProductsResult(
    val adsSliderBox: AdsSliderBox?,
    val searchProducts: List<SearchProduct>,
    val productsCount: Int,
    val pagingInfo: PagingInfo,
    val ccReservationMessage: TooltipDetails?,
    val searchCategoryId: ProductCategoryId?,
    val ratingLawDetails: TooltipDetails?,
)
