/*
 * Price data for a delivery method: current price and its color, plus an optional retail price.
 */
package com.velvaren.syvazo.purchase.form.delivery.view

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label

data class PriceViewEntity(
    val currentPrice: Label,
    val currentColor: Color,
    val retailPrice: Label?
)
