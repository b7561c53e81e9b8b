package com.velvaren.syvazo.order.returndetails.view.viewentity

import com.velvaren.syvazo.common.model.Label

/** A return's summary: its number, when it was submitted, its status and the amount refunded. */
internal data class OnlineOrderReturnDetailsSummaryViewEntity(
    val id: Label,
    val submissionDate: Label,
    val status: Label,
    val amount: Label,
)
