package com.velvaren.syvazo.domain.payment.bank

/** The backend's type of a bank transfer channel (one bank), kept as sent. */
data class BankChannelType(val value: String)
