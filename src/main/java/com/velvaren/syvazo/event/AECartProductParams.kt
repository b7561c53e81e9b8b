/*
 * Holds a cart product's required id plus optional category, name, brand, quantity and variant.
 */
package com.velvaren.syvazo.event

class AECartProductParams(
    val productId: String,
    val categoryId: Long?,
    val name: String?,
    val brand: String?,
    val quantity: Int?,
    val variant: String?
) : VelvarenAnalyticsEvent
