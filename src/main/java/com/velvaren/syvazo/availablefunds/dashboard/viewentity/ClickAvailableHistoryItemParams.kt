/*
 * Carries one tapped available-funds history entry, with its UUID, its type and display values
 * already formatted as labels. The amount is also kept as a plain String. As a data class, two
 * instances with equal fields compare equal.
 */
package com.velvaren.syvazo.availablefunds.dashboard.viewentity

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import java.util.UUID

data class ClickAvailableHistoryItemParams(
    val operationId: UUID,
    val operationTitle: Label,
    val operationIcon: Image,
    val operationDateTime: Label,
    val operationAmountLabel: Label,
    val operationAmount: String,
    val operationType: AvailableFundsOperationType,
)
