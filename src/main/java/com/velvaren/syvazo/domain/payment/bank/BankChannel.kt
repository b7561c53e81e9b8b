package com.velvaren.syvazo.domain.payment.bank

import com.velvaren.syvazo.domain.ImageUrl

/** A bank that a fast transfer can go through: its type, name and logo. */
data class BankChannel(
    val type: BankChannelType,
    val name: String,
    val logoUrl: ImageUrl,
)
