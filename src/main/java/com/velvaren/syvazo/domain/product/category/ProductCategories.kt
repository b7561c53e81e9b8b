package com.velvaren.syvazo.domain.product.category

/** The category menu: the popular categories, the category tree and the extra menu entries below it. */
data class ProductCategories(
    val popularCategories: List<ProductPopularCategory>,
    val productCategoryTreeItems: List<ProductCategoryTreeItem>,
    val additionalMenu: List<ProductAdditionalMenu>,
)
