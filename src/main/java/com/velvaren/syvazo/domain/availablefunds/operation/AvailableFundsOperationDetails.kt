package com.velvaren.syvazo.domain.availablefunds.operation

import com.velvaren.syvazo.domain.Money

/** The details of one operation of the available funds: its lines, and the orders and cards it touched. */
data class AvailableFundsOperationDetails(
    val operationDetails: List<AvailableFundsOperationDetailItem>,
    val associatedOrders: AvailableFundsOperationAssociatedOrders?,
    val associatedCards: AvailableFundsOperationAssociatedCards?,
)

/** One line of an operation's details. */
data class AvailableFundsOperationDetailItem(
    val title: String,
    val value: String,
)

/** The orders an operation touched, with the column headers. */
data class AvailableFundsOperationAssociatedOrders(
    val idHeader: String,
    val amountHeader: String,
    val orderItems: List<AvailableFundsOperationOrderItem>,
)

/** An order an operation touched and its amount. */
data class AvailableFundsOperationOrderItem(
    val id: String,
    val amount: Money,
)

/** The cards an operation touched, with the column headers. */
data class AvailableFundsOperationAssociatedCards(
    val numberHeader: String,
    val balanceHeader: String,
    val cardItems: List<AvailableFundsOperationCardItem>,
)

/** A card an operation touched and its balance. */
data class AvailableFundsOperationCardItem(
    val number: String,
    val balance: Money,
)
