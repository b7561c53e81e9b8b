package com.velvaren.syvazo.domain.payment.bank

import com.velvaren.syvazo.domain.Money

/** What the user needs for a traditional transfer: recipient, account number, amount and title. */
data class TraditionalBankTransferInfo(
    val recipientName: String,
    val recipientAccountNumber: String,
    val amount: Money,
    val title: String,
)
