package com.velvaren.syvazo.domain.product.category

import java.io.Serializable
import java.util.UUID

/** A product category's id. */
@JvmInline
value class ProductCategoryId(val value: String) : Serializable {
    companion object {
        /** A new id of its own, for a category that the backend sends by name only. */
        fun create(): ProductCategoryId = ProductCategoryId(UUID.randomUUID().toString())

        /** No category: the id of a listing that no category narrows. */
        fun empty(): ProductCategoryId = ProductCategoryId("")
    }
}
