package com.velvaren.syvazo.availablefunds.operation.details.view

import com.velvaren.syvazo.availablefunds.operation.details.viewentity.OperationDetailsViewEntityFactory
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationDetails

/**
 * The operation details sheet's states. The details carry no message of their own, so [create] has
 * nothing to hand to its `logViewEvent`.
 */
class OperationDetailsUiStateFactory(private val viewEntityFactory: OperationDetailsViewEntityFactory) {

    fun loading() = AvailableFundsOperationDetailsUiState.Sheet(Label.empty(), Label.empty(), Label.empty(), null)

    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    fun create(
        title: Label,
        id: String,
        date: Label,
        amount: Label,
        details: AvailableFundsOperationDetails,
        logViewEvent: (String, String) -> Unit,
        onOrderClicked: (String) -> Unit,
    ) = AvailableFundsOperationDetailsUiState.Sheet(title, date, amount, viewEntityFactory.create(details, onOrderClicked))
}
