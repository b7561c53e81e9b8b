/*
 * Holds one merchant's sub-cart value and its shipping amounts.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.model.item

import java.math.BigDecimal

data class ViewCartSubcartItem(
    val merchantId: String,
    val value: BigDecimal,
    val minShipping: BigDecimal?,
    val shipping: BigDecimal? = null, //optional
)
