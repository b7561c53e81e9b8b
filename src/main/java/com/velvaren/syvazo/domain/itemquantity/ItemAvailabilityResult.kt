package com.velvaren.syvazo.domain.itemquantity

import com.velvaren.syvazo.domain.MarkupString

/** How many pieces of an item can be bought, and what to tell the user when fewer than asked for are available. */
data class ItemAvailabilityResult(
    val availableQuantity: Int,
    val message: MarkupString?,
)
