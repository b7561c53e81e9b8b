package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.Money

/** A price for buying [quantity] pieces at once, with its labels and total. */
data class VolumePricing(
    val quantity: Int,
    val quantityLabel: String,
    val unitPriceLabel: String,
    val totalPrice: Money,
)
