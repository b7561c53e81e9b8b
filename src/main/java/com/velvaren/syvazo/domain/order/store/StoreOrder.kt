package com.velvaren.syvazo.domain.order.store

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDate

/** A purchase made in a store: its receipt number, date, store, total and products. */
data class StoreOrder(
    val receiptNr: String,
    val transactionDate: LocalDate,
    val storeName: String,
    val totalAmount: Money,
    val orderItems: List<StoreOrderProduct>,
)
