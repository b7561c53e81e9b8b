package com.velvaren.syvazo.domain.product.category

import com.velvaren.syvazo.domain.destination.Destination

/** One category of the category tree: a leaf that opens its listing, a node with its subcategories, or a node whose subcategories load when opened. */
sealed class ProductCategoryTreeItem {
    abstract val productCategory: ProductCategory
}

/** A category without subcategories; opening it goes to [destination]. */
data class ProductCategoryLeaf(
    override val productCategory: ProductCategory,
    val destination: Destination,
) : ProductCategoryTreeItem()

/** A category with its subcategories. */
data class ProductCategoryNode(
    override val productCategory: ProductCategory,
    val subcategories: List<ProductCategoryTreeItem>,
) : ProductCategoryTreeItem()

/** A category that has subcategories that were not sent with it. */
data class ProductCategoryNodePreview(
    override val productCategory: ProductCategory,
) : ProductCategoryTreeItem()
