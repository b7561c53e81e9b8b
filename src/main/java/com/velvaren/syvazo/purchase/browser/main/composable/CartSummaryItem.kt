/*
 * Draws one cart summary row with the title at the start and the value at the end. It then calls
 * itself for any child entries, so each level of nesting sits another 12 dp further in. Both texts
 * get the theme's body style and text color, so any style already set in their states is replaced.
 * The depth of nesting follows the data, and the code sets no limit on it.
 */
package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CartSummaryItem(
    modifier: Modifier,
    state: CartSummaryItemUiState,
) {
    Column(
        modifier = modifier.background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween puts the title at the start edge and the value at the end edge of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MarkupText(
                modifier = Modifier,
                state = state.title.let {
                    // copy keeps the title's content but swaps in the themed style.
                    it.copy(style = textStyle())
                }
            )
            MarkupText(
                modifier = Modifier,
                state = state.value.let {
                    it.copy(style = textStyle())
                }
            )
        }
        // Nested entries are indented under their parent
        state.children?.forEach {
            // The indent adds up across levels: a grandchild sits 24 dp in from the top-level row,
            // because each call pads inside its parent's column.
            CartSummaryItem(
                modifier = Modifier.padding(start = 12.dp),
                state = it
            )
        }
    }
}

/**
 * Reads from VelvarenTheme, so it must be called inside an VelvarenTheme block.
 */
@Composable
private fun textStyle() = VelvarenTheme.typography.body1.copy(
    color = VelvarenTheme.colors.text
)

/**
 * The preview is drawn once for each sample from CartSummaryItemPreview, inside the theme that
 * textStyle needs.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(CartSummaryItemPreview::class) itemState: CartSummaryItemUiState
) {
    VelvarenTheme {
        CartSummaryItem(
            modifier = Modifier.fillMaxWidth(),
            state = itemState,
        )
    }
}
