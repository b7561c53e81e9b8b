/*
 * Holds every input of one product search (text query, creator, category, store, destination,
 * category path, two filter sets, sort order, publisher, series and store-price flag) as an
 * immutable value, so a caller builds a search by chaining copies from SearchParams().
 */
package com.velvaren.syvazo.domain.search.model

import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductPublisher
import com.velvaren.syvazo.domain.product.ProductSeries
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchableDestination
import com.velvaren.syvazo.domain.store.StoreId

/**
 * Every field has a default, so SearchParams() has no query, filters, sort order or store; each
 * with* method returns a changed copy. [isAvailableInStore] keeps only the products that the store
 * of [storeId] has for reservation.
 */
data class SearchParams(
    val query: String? = null,
    val creator: ProductCreator? = null,
    val productCategoryId: ProductCategoryId? = null,
    val storeId: StoreId? = null,
    val destination: SearchableDestination? = null,
    val categoryPath: CategoryPath = CategoryPath.emptyPath,
    val appliedFilters: AppliedFilters = AppliedFilters(),
    val undeterminedFilters: AppliedFilters = AppliedFilters(),
    val sortOrder: SortOrderType? = null,
    val publisher: ProductPublisher? = null,
    val series: ProductSeries? = null,
    val useStorePrice: Boolean? = null,
    val isAvailableInStore: Boolean? = null,
) {
    fun withDefaultCategory(defaultPath: CategoryPath): SearchParams {
        if (productCategoryId == null) {
            return this
        }

        // Overwrites the id that is set with the id of the last category in defaultPath,
        // rewrapping its value as a ProductCategoryId; a path with no last category leaves the id
        // null.
        return copy(
            productCategoryId = defaultPath
                .lastCategory
                ?.id?.let { id ->
                    ProductCategoryId(id.value)
                }
        )
    }

    fun withAppliedFilters(filters: AppliedFilters) =
        copy(appliedFilters = filters)

    fun withCategoryPath(path: CategoryPath) =
        copy(categoryPath = path)

    /**
     * Passing null clears any sort order that was set.
     */
    fun withSortOrder(type: SortOrderType?) =
        copy(sortOrder = type)

    fun withUndeterminedFilters(filters: AppliedFilters) =
        copy(undeterminedFilters = filters)

    /**
     * Clears only storeId; isAvailableInStore and every other field keep their values.
     */
    fun withoutStoreId() =
        this.copy(storeId = null)
}
