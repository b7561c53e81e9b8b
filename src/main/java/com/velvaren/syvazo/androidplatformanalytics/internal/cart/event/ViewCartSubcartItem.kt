/*
 * Holds one merchant's share of a cart, which ViewCartEvent serializes into its subcarts
 * parameter.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart.event

import java.math.BigDecimal

internal data class ViewCartSubcartItem(
    val merchantId: String,
    val value: BigDecimal,
    val minShipping: BigDecimal?,
    val shipping: BigDecimal? = null
)
