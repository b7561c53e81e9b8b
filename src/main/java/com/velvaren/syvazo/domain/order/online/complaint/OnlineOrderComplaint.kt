package com.velvaren.syvazo.domain.order.online.complaint

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDate

/** A complaint submitted for an order: id, date, description, amount and status text. */
data class OnlineOrderComplaint(
    val id: String,
    val date: LocalDate,
    val description: MarkupString,
    val price: Money,
    val status: String,
)
