/*
 * Turns the cards an operation touched into a table for the details sheet, with one row per card.
 */
package com.velvaren.syvazo.availablefunds.operation.details.viewentity

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.operation.AvailableFundsOperationAssociatedCards

/** The cards an operation touched: number and balance. */
class AssociatedCardsViewEntityFactory {
    /**
     * Rows get a null click, so OperationDetailsSheet draws them without tap handling.
     */
    fun create(cards: AvailableFundsOperationAssociatedCards) = OperationDetailsTableViewEntity(
        headers = Label.from(cards.numberHeader) to Label.from(cards.balanceHeader),
        rows = cards.cardItems.map { OperationDetailsRowViewEntity(Label.from(it.number), it.balance.toLabel(), null) },
    )
}
