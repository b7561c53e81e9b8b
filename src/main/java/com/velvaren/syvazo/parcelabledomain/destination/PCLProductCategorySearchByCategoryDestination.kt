/*
 * Carries a category search through a Parcel, with its query, category, applied filters and
 * optional add-to-cart source.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ProductCategorySearchByCategoryDestination
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductCategorySearchByCategoryDestination(
    val query: String?,
    val pclProductCategory: PCLProductCategory,
    val addToCartSource: AddToCartSource?,
    val appliedFilters: Map<String, List<String>>
): PCLDestination() {

    /**
     * The add-to-cart source comes from the caller and defaults to null, so toDestination returns
     * whatever was passed here.
     */
    constructor(
        destination: ProductCategorySearchByCategoryDestination,
        addToCartSource: AddToCartSource? = null
    ) : this(
        query = destination.query,
        pclProductCategory = PCLProductCategory(destination.productCategory),
        addToCartSource = addToCartSource,
        appliedFilters = destination.appliedFilters
    )

    /**
     * The positional order is category, source, query, filters, which differs from this class's
     * field order.
     */
    override fun toDestination(): ProductCategorySearchByCategoryDestination =
        ProductCategorySearchByCategoryDestination(
            pclProductCategory.toProductCategory(),
            addToCartSource,
            query,
            appliedFilters
        )
}
