package com.velvaren.syvazo.availablefunds.operation.details.viewentity

import com.velvaren.syvazo.common.model.Label

/** An operation's detail lines and the tables of the orders and cards it touched. */
data class OperationDetailsViewEntity(
    val lines: List<Pair<Label, Label>>,
    val orders: OperationDetailsTableViewEntity?,
    val cards: OperationDetailsTableViewEntity?,
)

/** A two-column table under its headers; a row with a click opens what it names. */
data class OperationDetailsTableViewEntity(
    val headers: Pair<Label, Label>,
    val rows: List<OperationDetailsRowViewEntity>,
)

/** One row of an [OperationDetailsTableViewEntity]. */
data class OperationDetailsRowViewEntity(
    val first: Label,
    val second: Label,
    val onClick: (() -> Unit)?,
)
