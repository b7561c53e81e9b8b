package com.velvaren.syvazo.domain.payment.bank

/** The bank channels a fast transfer can go through, in the backend's order. */
data class BankTransferSettings(val channels: List<BankChannel>)
