/*
 * Turns an operation's associated orders into a two-column table of order id and formatted amount,
 * where each row's click passes that row's id to the caller's callback.
 */
package com.velvaren.syvazo.availablefunds.operation.details.viewentity

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationAssociatedOrders

/** The orders an operation touched: number and amount; a tap opens the order. */
class AssociatedOrdersViewEntityFactory {
    /**
     * Headers come straight from the domain object, and every row is clickable.
     */
    fun create(orders: AvailableFundsOperationAssociatedOrders, onOrderClicked: (String) -> Unit) = OperationDetailsTableViewEntity(
        headers = Label.from(orders.idHeader) to Label.from(orders.amountHeader),
        rows = orders.orderItems.map { OperationDetailsRowViewEntity(Label.from(it.id), it.amount.toLabel()) { onOrderClicked(it.id) } },
    )
}
