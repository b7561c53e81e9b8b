package com.velvaren.syvazo.availablefunds.operation.details.view

import com.velvaren.syvazo.availablefunds.operation.details.viewentity.OperationDetailsViewEntity
import com.velvaren.syvazo.common.model.Label

/** What the operation details sheet shows. */
sealed interface AvailableFundsOperationDetailsUiState {
    /** The operation's title, date and amount over its details; null details while they load. */
    data class Sheet(
        val title: Label,
        val date: Label,
        val amount: Label,
        val details: OperationDetailsViewEntity?,
    ) : AvailableFundsOperationDetailsUiState
}
