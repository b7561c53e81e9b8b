package com.velvaren.syvazo.domain.product

/** The little known of a product found by its code: id, title, creators and images. */
data class SimplifiedProduct(
    val id: ProductId,
    val title: ProductTitle,
    val creators: ProductCreators,
    val images: ProductImages,
)
