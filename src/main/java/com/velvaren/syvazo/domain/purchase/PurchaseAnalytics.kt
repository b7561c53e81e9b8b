package com.velvaren.syvazo.domain.purchase

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDateTime

/** The user's purchase history as analytics need it: count and total of transactions, new customer, last date. */
data class PurchaseAnalytics(
    val transactionsCount: Int,
    val transactionsTotalAmount: Money,
    val isNewCustomer: Boolean,
    val lastTransactionDate: LocalDateTime?,
)
