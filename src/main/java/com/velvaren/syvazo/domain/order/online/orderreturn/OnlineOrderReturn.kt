package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDate

/** A return submitted for an order: id, when, its status and the amount. */
data class OnlineOrderReturn(
    val id: String,
    val submissionDateTitle: String,
    val submissionDate: LocalDate,
    val returnStatus: MarkupString,
    val amount: Money,
)
