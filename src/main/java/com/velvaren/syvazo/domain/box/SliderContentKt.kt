/*
 * Null-tolerant readers of SliderContent. Each one goes through getProductsOrEmpty, so a null
 * receiver yields an empty list.
 */
@file:JvmName("SliderContentKt")

package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.product.category.ProductCategoryName

/**
 * Takes the last category of each hierarchy, and drops products that have none.
 */
fun SliderContent?.collectCategoryNames(): List<ProductCategoryName> {
    return getProductsOrEmpty().mapNotNull { it.categoryHierarchy.category.lastOrNull()?.name }
}

fun SliderContent?.collectProductValues() = getProductsOrEmpty().map { it.id.value }

fun SliderContent?.getProductsOrEmpty(): List<BoxProduct> {
    return this?.products?.toList() ?: emptyList()
}
