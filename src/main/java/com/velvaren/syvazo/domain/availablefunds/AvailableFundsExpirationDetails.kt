package com.velvaren.syvazo.domain.availablefunds

import java.math.BigDecimal

/**
 * When the funds expire: those within [expirationDays] days, those after, and a footer. The expiring
 * funds sheet reads the funds within the days as its secondary group (shown first, titled with the
 * days) and those after as its primary one; the total that expires is the secondary group's sum.
 */
data class AvailableFundsExpirationDetails(
    val expirationDays: Int,
    val fundsExpiringWithinExpirationDays: List<AvailableFundsExpirationItem>,
    val fundsExpiringAfterExpirationDays: List<AvailableFundsExpirationItem>,
    val footer: String,
) {
    val secondaryItems: List<AvailableFundsExpirationItem> get() = fundsExpiringWithinExpirationDays
    val primaryItems: List<AvailableFundsExpirationItem> get() = fundsExpiringAfterExpirationDays
    val titleArgument: Int get() = expirationDays
    val secondaryAmount: BigDecimal get() = secondaryItems.sumOf { it.funds.amount }
    val primaryAmount: BigDecimal get() = primaryItems.sumOf { it.funds.amount }
    val totalExpiringFunds: BigDecimal get() = secondaryAmount
}
