/*
 * Shows a card with a centered, link-style button whose label is taken from the state's text and
 * whose click is passed to onAddClick. The caller's modifier sizes the inner box, and the button
 * sits in its center. The preview wraps the composable in MaterialTheme and renders one version
 * for each state that GiftCardAddPreview supplies.
 */
package com.velvaren.syvazo.purchase.form.main.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardAddUiState
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.card.Card
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun GiftCardAdd(modifier: Modifier, state: PurchaseGiftCardAddUiState, onAddClick: () -> Unit) {
    // The card itself takes a plain Modifier; the caller's modifier goes to the inner box
    Card(Modifier) {
        // Center alignment matters only when the box is wider than the button, as with
        // fillMaxWidth in the preview.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // wrapContentSize keeps the button at its own measured size, so the box can center it.
            linkFlexButton(
                modifier = Modifier.wrapContentSize(),
                text = state.text,
                onClick = onAddClick
            )
        }
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(GiftCardAddPreview::class) state: PurchaseGiftCardAddUiState) {
    MaterialTheme {
        GiftCardAdd(
            modifier = Modifier
                .fillMaxWidth(),
            state = state,
            onAddClick = {}
        )
    }
}
