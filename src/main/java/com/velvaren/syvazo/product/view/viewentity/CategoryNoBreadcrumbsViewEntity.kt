/*
 * Carries a product category, its display name and a click handler that receives that same
 * category, as one recyclable list item.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class CategoryNoBreadcrumbsViewEntity(
    val category: ProductCategory,
    val categoryName: Label,
    val onClick: (ProductCategory) -> Unit
) : RecyclableViewEntity
