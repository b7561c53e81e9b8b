/*
 * Immutable display model for the search results toolbar: its labels, component visibility flags,
 * limited search availability and optional category, which the view model reuses when opening
 * search.
 */
package com.velvaren.syvazo.search.product.result.panel.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability

@StabilityInferred(parameters = 0)
data class SearchResultsToolbarViewEntity(
    val title: Label,
    val subtitle: Label,
    val isStoreComponentVisible: Boolean,
    val areButtonsVisible: Boolean,
    val limitedSearchAvailability: LimitedSearchAvailability,
    val isStorePriceInfoVisible: Boolean,
    val categoryId: ProductCategoryId?
)
