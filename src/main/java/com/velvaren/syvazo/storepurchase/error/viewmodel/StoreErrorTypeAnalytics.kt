package com.velvaren.syvazo.storepurchase.error.viewmodel

import com.velvaren.syvazo.domain.store.msco.analytics.ErrorType
import com.velvaren.syvazo.storepurchase.error.view.StoreErrorType

/** The analytics kind of a store purchase error; an invalid stand QR code has none of its own. */
internal fun StoreErrorType.toAnalyticsErrorType(): ErrorType = when (this) {
    StoreErrorType.PAYMENT_FAILED_ERROR -> ErrorType.PAYMENT_FAILED_ERROR
    StoreErrorType.PAYMENT_REJECTED_ERROR -> ErrorType.PAYMENT_REJECTED_ERROR
    StoreErrorType.FISCALIZATION_ERROR -> ErrorType.FISCALIZATION_ERROR
    StoreErrorType.SERVICE_NOT_READY_ERROR -> ErrorType.SERVICE_NOT_READY_ERROR
    StoreErrorType.INVALID_STAND_QR_CODE_ERROR -> ErrorType.OTHER_ERROR
}
