package com.velvaren.syvazo.domain.product.reservation

import com.velvaren.syvazo.domain.MarkupString

/**
 * A refused reservation: what to tell the user, the quantities asked for and available, why, and the
 * titles of the buttons of the prompt that asks about a duplicate.
 */
data class ProductReservationError(
    val title: MarkupString?,
    val message: MarkupString,
    val requestedQuantity: Int?,
    val availableQuantity: Int?,
    val errorType: ProductReservationErrorType,
    val confirmButtonTitle: String? = null,
    val cancelButtonTitle: String? = null,
)
