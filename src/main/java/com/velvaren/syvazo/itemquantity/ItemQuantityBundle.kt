package com.velvaren.syvazo.itemquantity

import com.velvaren.syvazo.itemquantity.calculator.CalculateProductQuantity
import com.velvaren.syvazo.itemquantity.usecase.FetchItemAvailability

/** The quantity use cases that a screen with a quantity picker takes together. */
class ItemQuantityBundle(
    val fetchItemAvailability: FetchItemAvailability,
    val calculateProductQuantity: CalculateProductQuantity
)
