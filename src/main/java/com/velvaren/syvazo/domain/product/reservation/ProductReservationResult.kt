package com.velvaren.syvazo.domain.product.reservation

/** The answer to reserving a product in a store. */
sealed class ProductReservationResult {

    /** The product was reserved. */
    data object ProductReservationSuccess : ProductReservationResult()

    /** The reservation was refused (HTTP 409) for the reason in [details]. */
    data class ProductReservationConflictError(val details: ProductReservationError) : ProductReservationResult()
}
