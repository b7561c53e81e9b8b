/*
 * Describes one volume pricing option, with labels and a checked state for display plus the count
 * and item value that addToCartAction takes.
 */
package com.velvaren.syvazo.product.volumepricing.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money

data class VolumePricingViewEntity(
    val countLabel: Label,
    val checked: Boolean,
    val priceLabel: Label,
    val count: Int,
    val itemValue: Money,
    val addToCartAction: (count: Int, value: Money) -> Unit,
)
