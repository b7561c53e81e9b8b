/*
 * Groups an account's total savings with its itemized savings entries and an explaining tooltip.
 */
package com.velvaren.syvazo.domain.account.savings

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails

data class AccountSavings(
    val totalSavings: Money,
    val items: List<AccountSavingsItem>,
    val savingsTooltip: TooltipActionDetails
)
