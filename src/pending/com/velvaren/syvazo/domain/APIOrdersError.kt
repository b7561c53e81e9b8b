package com.velvaren.syvazo.domain

import syvazo.a77
import syvazo.h77

/**
 * Both error arrays have no default and are non-null; only createOrderError and productCostError
 * may be missing.
 */
@h77(generateAdapter = true)
data class APIOrdersError(
    @a77(name = "deliveryValidationErrors") val deliveryValidationErrors: Array<APIDeliveryValidationError>,
    @a77(name = "createOrderFieldErrors") val createOrderFieldErrors: Array<APIFieldError>,
    @a77(name = "createOrderError") val createOrderError: String? = null,
    @a77(name = "productCostError") val productCostError: String? = null
)
