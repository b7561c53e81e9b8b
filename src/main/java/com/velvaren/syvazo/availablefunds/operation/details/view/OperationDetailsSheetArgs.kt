package com.velvaren.syvazo.availablefunds.operation.details.view

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsOperationType
import kotlinx.parcelize.Parcelize

/** The operation that the details sheet opens on, as its list row showed it. */
@Parcelize
data class OperationDetailsSheetArgs(
    val operationId: String,
    val operationTitle: Label,
    val operationIcon: Image,
    val operationDate: Label,
    val operationAmount: Label,
    val operationType: AvailableFundsOperationType,
) : Parcelable
