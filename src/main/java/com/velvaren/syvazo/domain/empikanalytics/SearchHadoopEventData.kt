/*
 * Bundles the optional details of a search event (product and its position, query, category,
 * search id, ad info and ads configuration, autocomplete query) with a page type, the only value
 * that must be given.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import java.util.UUID

data class SearchHadoopEventData(
    val productId: ProductId? = null,
    val positionOrder: Int? = null,
    val query: String? = null,
    val category: ProductCategoryId? = null,
    val searchId: UUID? = null,
    val adInfo: SponsoredAdInfo? = null,
    val adsConfig: AdsConfiguration? = null,
    val autocompleteQuery: String? = null,
    val pageType: SearchPageType,
)
