/*
 * Describes one savings entry with a markup label, an amount, and an optional type and tooltip.
 */
package com.velvaren.syvazo.domain.account.savings

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails

/**
 * Entries nest through children, so a list forms a tree; a leaf has an empty children list.
 */
data class AccountSavingsItem(
    val label: MarkupString,
    val value: Money,
    val type: AccountSavingsItemType?,
    val tooltip: TooltipActionDetails?,
    val children: List<AccountSavingsItem>,
)
