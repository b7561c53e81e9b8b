/*
 * Pairs an optional category name and id. empty has both set to null, and @JvmStatic exposes it
 * statically to Java callers.
 */
package com.velvaren.syvazo.cms.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.velvaren.syvazo.domain.product.category.ProductCategoryId

@StabilityInferred(parameters = 1)
data class CategoryParams(
    val categoryName: String?,
    val categoryId: ProductCategoryId?
) {
    companion object {
        @JvmStatic
        val empty = CategoryParams(null, null)
    }
}
