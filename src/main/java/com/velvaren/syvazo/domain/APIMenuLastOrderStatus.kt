package com.velvaren.syvazo.domain

/** The values of the backend's MenuLastOrderStatus field. */
enum class APIMenuLastOrderStatus {
    READY_FOR_COLLECTION,
    USER_ACTION_NEEDED,
    WAITING_FOR_PAYMENT
}
