package com.velvaren.syvazo.domain.itemquantity

/** What the quantity picker opens with: the item to ask about, the quantity chosen and the screen. */
data class ItemQuantityParams(
    val itemAvailability: ItemAvailability,
    val quantity: Int,
    val source: ItemQuantitySource,
)
