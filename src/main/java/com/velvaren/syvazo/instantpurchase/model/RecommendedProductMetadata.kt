/*
 * Pairs a product of any type with an integer index.
 */
package com.velvaren.syvazo.instantpurchase.model

data class RecommendedProductMetadata<T>(
    val index: Int,
    val product: T
)
