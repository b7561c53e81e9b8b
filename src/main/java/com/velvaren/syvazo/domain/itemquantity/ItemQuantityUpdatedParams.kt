package com.velvaren.syvazo.domain.itemquantity

/** The quantity picked for an item in the quantity picker, for the item and screen the picker was opened for. */
data class ItemQuantityUpdatedParams(
    val itemAvailability: ItemAvailability,
    val quantity: Int,
    val source: ItemQuantitySource,
)
