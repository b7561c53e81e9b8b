/*
 * Models the two shapes a profit row can take. It gives the Profit composable uniform accessors so
 * that Profit need not branch on the type. A ribbon state may leave out its text. A text-only
 * state never has a ribbon or an arrow.
 */
package com.velvaren.syvazo.ui.compose.profit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

sealed interface ProfitUiState {
    fun ribbon(): RibbonUiState? = when (this) {
        is RibbonProfitUiState -> ribbon
        is TextOnlyProfitUiState -> null
    }

    /**
     * This is composable because block is composable. It calls block only for a ribbon state with
     * showArrow set, and otherwise emits nothing.
     */
    @Composable
    fun ArrowVisible(block: @Composable () -> Unit) {
        if (this is RibbonProfitUiState && showArrow) block()
    }

    fun text(): Label? = when (this) {
        is RibbonProfitUiState -> text
        is TextOnlyProfitUiState -> text
    }

    @Immutable
    data class RibbonProfitUiState(
        val ribbon: RibbonUiState,
        val text: Label?,
        val showArrow: Boolean
    ) : ProfitUiState

    @Immutable
    data class TextOnlyProfitUiState(
        val text: Label,
    ) : ProfitUiState
}
