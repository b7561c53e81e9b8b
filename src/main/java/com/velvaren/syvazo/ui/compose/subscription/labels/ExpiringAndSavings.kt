/*
 * Shows an expiry label above a savings label, stacked 4dp apart and drawn as markup text in the
 * theme's secondary text colour. Null checks at each level decide what appears. A null state draws
 * nothing at all, and a null label drops only its own row. The savings row adds a tappable info
 * icon only when a details callback is supplied.
 */
package com.velvaren.syvazo.ui.compose.subscription.labels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.subscription.common.InfoIcon
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ExpiringAndSavings(
    modifier: Modifier = Modifier,
    state: ExpiringAndSavingsUiState? = null
) {
    // With no state, even the Column is skipped, so the caller's modifier lays out nothing.
    state ?: return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ExpiringLabel(state = state.expiringLabel)
        SavingsLabel(state = state.savingsLabel, onInfoClick = state.onSavingDetailsClick)
    }
}

@Composable
private fun ExpiringLabel(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState? = null,
) {
    state ?: return
    MarkupText(
        modifier = modifier,
        state = state,
        color = VelvarenTheme.colors.textSecondary
    )
}

@Composable
private fun SavingsLabel(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState? = null,
    onInfoClick: (() -> Unit)? = null,
) {
    state ?: return
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
    ) {
        MarkupText(state = state, color = VelvarenTheme.colors.textSecondary)
        // Without a callback, the savings label shows as plain text with no icon and no click
        // target.
        if (onInfoClick != null) {
            InfoIcon(modifier = Modifier.padding(start = 4.dp), onInfoIconClick = onInfoClick)
        }
    }
}
