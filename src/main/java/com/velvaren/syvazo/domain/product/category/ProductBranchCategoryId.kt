package com.velvaren.syvazo.domain.product.category

import java.io.Serializable

/** A branch category that a product belongs to: the partner's id and the category's id there. */
data class ProductBranchCategoryId(val partnerId: String, val categoryId: String) : Serializable
