package com.velvaren.syvazo.domain.product.category

import java.io.Serializable

/** The id of a branch category that a product belongs to. */
@JvmInline
value class ProductBranchCategoryId(val value: String) : Serializable
