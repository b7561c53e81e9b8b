package com.velvaren.syvazo.availablefunds.operation.details.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationDetails

/** An operation's details as shown: its lines, then the orders ([orders]) and cards ([cards]) tables when there are any. */
class OperationDetailsViewEntityFactory(
    private val cards: AssociatedCardsViewEntityFactory,
    private val orders: AssociatedOrdersViewEntityFactory,
) {
    fun create(details: AvailableFundsOperationDetails, onOrderClicked: (String) -> Unit) = OperationDetailsViewEntity(
        lines = details.operationDetails.map { Label.from(it.title) to Label.from(it.value) },
        orders = details.associatedOrders?.let { orders.create(it, onOrderClicked) },
        cards = details.associatedCards?.let(cards::create),
    )
}
