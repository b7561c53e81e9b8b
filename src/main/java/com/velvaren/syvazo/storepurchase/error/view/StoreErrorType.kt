package com.velvaren.syvazo.storepurchase.error.view

/**
 * Why a store-mode purchase could not go through.
 */
enum class StoreErrorType {
    PAYMENT_FAILED_ERROR,
    PAYMENT_REJECTED_ERROR,
    FISCALIZATION_ERROR,
    SERVICE_NOT_READY_ERROR,
    INVALID_STAND_QR_CODE_ERROR,
}
