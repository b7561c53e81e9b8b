package com.velvaren.syvazo.domain.product.category

import java.io.Serializable

/** A product's categories from the top one down. */
data class ProductCategoryHierarchy(
    val category: List<ProductCategory>,
) : Serializable {
    /** The main (top) category; the product page's products always have one. */
    val mainCategory: ProductCategory get() = category.first()

    companion object {
        /** No categories (then [mainCategory] has none to give). */
        fun empty() = ProductCategoryHierarchy(emptyList())
    }
}
