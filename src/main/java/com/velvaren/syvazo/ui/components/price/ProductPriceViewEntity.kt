package com.velvaren.syvazo.ui.components.price

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.price.PriceType

/** A price as a view shows it: the current price, its kind and the struck-through retail price if any. */
data class ProductPriceViewEntity(
    val price: Label,
    val priceType: PriceType,
    val retailPrice: Label? = null,
)
