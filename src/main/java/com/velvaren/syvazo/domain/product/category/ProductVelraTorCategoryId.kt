package com.velvaren.syvazo.domain.product.category

import java.io.Serializable

/** A product's category id in the basket price service. */
@JvmInline
value class ProductVelraTorCategoryId(val value: String) : Serializable
