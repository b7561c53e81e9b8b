package com.velvaren.syvazo.domain

/** Where adding a payment card stands, as the backend sends it. */
enum class APIPaymentCardAdditionStatus {
    OK,
    ERROR,
    IN_PROGRESS
}
