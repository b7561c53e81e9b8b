package com.velvaren.syvazo.domain.product.category

import com.velvaren.syvazo.domain.destination.Destination

/** An extra entry of the category menu, with its label and where it leads. */
data class ProductAdditionalMenu(
    val name: ProductCategoryName,
    val destination: Destination,
)
