package com.velvaren.syvazo.domain.product.category

import java.io.Serializable

/** A product category's name. */
@JvmInline
value class ProductCategoryName(val value: String) : Serializable
