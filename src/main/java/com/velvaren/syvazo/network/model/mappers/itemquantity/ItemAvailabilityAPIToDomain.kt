package com.velvaren.syvazo.network.model.mappers.itemquantity

import com.velvaren.syvazo.domain.APIItemAvailabilityResult
import com.velvaren.syvazo.domain.itemquantity.ItemAvailabilityResult
import com.velvaren.syvazo.network.model.toMarkupString

/** The backend's answer on how many pieces can be bought, with its message if it sent one. */
fun APIItemAvailabilityResult.mapItemAvailabilityResult(): ItemAvailabilityResult =
    ItemAvailabilityResult(availableQuantity, message?.toMarkupString())
