/*
 * Draws an applied gift card as a card with one item row. The row has an empty leading slot, a
 * column of markup texts (card number, usage and an optional addendum) and a trailing "remove"
 * link. Tapping the link hands the state's cardIdentifier to onRemoveClick, so the caller owns the
 * actual removal.
 */
package com.velvaren.syvazo.purchase.form.main.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormResources
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardAppliedUiState
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.card.Card
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun GiftCardApplied(modifier: Modifier = Modifier, state: PurchaseGiftCardAppliedUiState, onRemoveClick: (GiftCardNumber) -> Unit) = Card(modifier) {
    // The first slot lambda is empty, so nothing is drawn before the texts. The remove callback
    // passes state.cardIdentifier, the typed number, not the cardNumber label that is shown on
    // screen.
    BasicItemRow(Modifier.fillMaxWidth(), {}, { DynamicContent(state = state) }, { TrailingContent(onClick = { onRemoveClick(state.cardIdentifier) }) })
}

@Composable
private fun DynamicContent(modifier: Modifier = Modifier, state: PurchaseGiftCardAppliedUiState) = Column(modifier) {
    // The card number uses the link typography, while the usage and addendum lines below use body
    // typography.
    MarkupText(modifier = Modifier.fillMaxWidth(), state = MarkupTextUiState.of(state.cardNumber), style = VelvarenTheme.typography.link)
    MarkupText(modifier = Modifier.fillMaxWidth(), state = MarkupTextUiState.of(state.cardUsage), style = VelvarenTheme.typography.body)
    // A null addendum leaves out the third line entirely, so the column then shows only two lines.
    state.addendum?.let { label -> MarkupText(modifier = Modifier.fillMaxWidth(), state = MarkupTextUiState.of(label), style = VelvarenTheme.typography.body) }
}

@Composable
private fun TrailingContent(modifier: Modifier = Modifier, onClick: () -> Unit = ::noOp) = linkFlexButton(PurchaseFormResources.Texts.remove(), modifier, style = VelvarenTheme.typography.link, onClick = onClick)

/**
 * This is the default onClick for TrailingContent, so the remove link can be built without a
 * handler and a click then does nothing.
 */
private fun noOp(){ /* Method intentionally empty */ }
