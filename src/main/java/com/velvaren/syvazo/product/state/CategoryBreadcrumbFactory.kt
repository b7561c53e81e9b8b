/*
 * Turns a product's main category into a single breadcrumb list item. The label comes from
 * ProductResources, and clicking the item hands that category back to the caller.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.CategoryNoBreadcrumbsViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

import org.koin.core.annotation.Factory

@Factory
class CategoryBreadcrumbFactory(
    val resources: ProductResources,
) {
    fun createCategoryBreadcrumb(
        product: Product,
        onClick: (productCategory: ProductCategory) -> Unit,
    ): RecyclableViewEntity {
        // Only the main category is read, so the item holds one category rather than a path. The
        // same object feeds both the label and the click callback.
        val productCategory = product.categories.mainCategory
        val text = resources.categoryLabel(productCategory)

        return CategoryNoBreadcrumbsViewEntity(productCategory, text, onClick)
    }
}
