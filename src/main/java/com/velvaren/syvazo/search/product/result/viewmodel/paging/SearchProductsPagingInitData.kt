package com.velvaren.syvazo.search.product.result.viewmodel.paging

import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.search.product.result.viewentity.AdsSliderBoxUiState

/** A first page of results already fetched with the search, so the list starts without a fetch. */
data class SearchProductsPagingInitData(
    val adsSliderState: AdsSliderBoxUiState?,
    val products: List<SearchProduct>,
    val nextPageKey: Int?,
    val categoryId: ProductCategoryId?,
    val ratingLawDetails: TooltipDetails?,
)
