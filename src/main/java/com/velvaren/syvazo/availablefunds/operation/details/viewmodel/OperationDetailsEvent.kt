/*
 * Events the operation details sheet emits: a load failure carrying its AppError, or an order
 * click carrying the operation type and order id.
 */
package com.velvaren.syvazo.availablefunds.operation.details.viewmodel

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import com.velvaren.syvazo.domain.error.AppError

sealed interface OperationDetailsEvent {
    data class OperationDetailsLoadingFailed(val error: AppError) : OperationDetailsEvent
    data class OperationDetailsOrderClicked(val type: AvailableFundsOperationType, val orderId: String) : OperationDetailsEvent
}
