package com.velvaren.syvazo.domain.product.category

import java.io.Serializable

/** A product category's id. */
@JvmInline
value class ProductCategoryId(val value: String) : Serializable
