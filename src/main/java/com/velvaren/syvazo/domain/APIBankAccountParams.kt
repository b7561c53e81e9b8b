package com.velvaren.syvazo.domain

import com.squareup.moshi.Json

/** The bank account a return is refunded to: its number and owner. */
data class APIBankAccountParams(
    @Json(name = "accountNumber") val accountNumber: String,
    @Json(name = "accountOwnerName") val accountOwnerName: String,
)
