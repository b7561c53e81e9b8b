/*
 * Maps account savings into the savings section UI state, with fixed loading and error states. The
 * total and each item value are formatted through toDisplayText, item labels through toLabel, and
 * tooltips pass through unchanged.
 */
package com.velvaren.syvazo.feature.account.viewmodel.factory

import com.velvaren.syvazo.common.extension.toDisplayText
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.domain.account.savings.AccountSavingsItem
import com.velvaren.syvazo.feature.account.compose.savings.SavingsDetailsUiState
import com.velvaren.syvazo.feature.account.compose.savings.SavingsItemUiState
import com.velvaren.syvazo.feature.account.compose.savings.SavingsSectionUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class AccountSavingsFactory {

    fun loadingSection(): SavingsSectionUiState = SavingsSectionUiState.Loading

    fun loadedSection(content: AccountSavings): SavingsSectionUiState =
        SavingsSectionUiState.Loaded(buildDetails(content))

    fun errorSection(): SavingsSectionUiState = SavingsSectionUiState.Error

    /**
     * Items keep the order of the domain list.
     */
    private fun buildDetails(data: AccountSavings): SavingsDetailsUiState =
        SavingsDetailsUiState(
            totalSavings = MarkupTextUiState.fromLabel(data.totalSavings.toDisplayText()),
            items = data.items.map { buildItem(it) },
            savingsTooltip = data.savingsTooltip,
        )

    /**
     * Recurses into children, so the UI tree mirrors the domain tree at any depth. An item with no
     * children gets an empty list, which ends the recursion.
     */
    private fun buildItem(item: AccountSavingsItem): SavingsItemUiState =
        SavingsItemUiState(
            label = MarkupTextUiState.fromLabel(item.label.toLabel()),
            value = MarkupTextUiState.fromLabel(item.value.toDisplayText()),
            tooltip = item.tooltip,
            children = item.children.map { buildItem(it) },
        )
}
