package com.velvaren.syvazo.domain.review.product.pending

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy

/** A bought product that the user can review. */
data class ProductPendingReview(
    val id: ProductId,
    val title: ProductTitle,
    val creators: ProductCreators,
    val imageUrl: ImageUrl,
    val categories: ProductCategoryHierarchy,
)
