package com.velvaren.syvazo.domain.product.reservation

import com.velvaren.syvazo.domain.MarkupString

/** A refused reservation: what to tell the user, the quantities asked for and available, and why. */
data class ProductReservationError(
    val title: MarkupString?,
    val message: MarkupString,
    val requestedQuantity: Int?,
    val availableQuantity: Int?,
    val errorType: ProductReservationErrorType,
)
