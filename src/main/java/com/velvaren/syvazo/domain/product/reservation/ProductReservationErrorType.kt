package com.velvaren.syvazo.domain.product.reservation

/** Why a product could not be reserved: the user already reserved it, its price changed, or it can't be reserved. */
enum class ProductReservationErrorType {
    DUPLICATE_RESERVATION,
    PRICE_MISMATCH,
    RESERVATION_NOT_POSSIBLE
}
