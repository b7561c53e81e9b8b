package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ProductRatingViewEntity
import com.velvaren.syvazo.domain.ImageUrl

/** The product page's summary while the product loads: the picked product's image, title, creators and rating. */
data class ProductPreviewViewEntity(
    val image: ImageUrl,
    val title: Label,
    val creators: ProductCreatorsViewEntity,
    val rating: ProductRatingViewEntity?,
)
