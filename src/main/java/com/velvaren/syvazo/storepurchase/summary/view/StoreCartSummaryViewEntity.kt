/*
 * Immutable view state for the cart summary screen: its rows, the total cost with its label, and
 * whether submit is enabled.
 */
package com.velvaren.syvazo.storepurchase.summary.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.storepurchase.summary.view.adapter.StoreCartSummaryItem

data class StoreCartSummaryViewEntity(
    val items: List<StoreCartSummaryItem>,
    val totalCost: Money,
    val totalCostLabel: Label,
    val isSubmitButtonEnabled: Boolean
)
