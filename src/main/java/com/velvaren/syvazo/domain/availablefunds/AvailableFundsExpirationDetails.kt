package com.velvaren.syvazo.domain.availablefunds

/** When the funds expire: those within [expirationDays] days, those after, and a footer. */
data class AvailableFundsExpirationDetails(
    val expirationDays: Int,
    val fundsExpiringWithinExpirationDays: List<AvailableFundsExpirationItem>,
    val fundsExpiringAfterExpirationDays: List<AvailableFundsExpirationItem>,
    val footer: String,
)
