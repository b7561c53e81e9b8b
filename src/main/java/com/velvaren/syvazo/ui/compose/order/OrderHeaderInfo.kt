/*
 * Lays out the order header as a column: a one-line title above an OrderNumberRow. The title keeps
 * its markup content but is restyled with the theme's body typography in primary color. The copy
 * callback is handed to the number row unchanged, so this composable does no copying itself.
 * Insets come from OrderHeaderDefaults.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OrderHeaderInfo(
    modifier: Modifier = Modifier,
    title: MarkupTextUiState,
    orderNumber: MarkupTextUiState,
    onCopyOrderNumberClick: () -> Unit
) {
    // The top inset reuses horizontalPadding (16dp), and the bottom is 0dp, so whatever follows
    // the header sits directly under the number row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = OrderHeaderDefaults.horizontalPadding,
                top = OrderHeaderDefaults.horizontalPadding,
                end = OrderHeaderDefaults.horizontalPadding,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // maxLines = 1 with Ellipsis cuts a long title to one line ending in an ellipsis instead
        // of wrapping it.
        MarkupText(
            state = title.copy(
                style = VelvarenTheme.typography.body.copy(
                    color = VelvarenTheme.colors.textPrimary
                )
            ),
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The click lambda is passed through untouched, so the caller decides what copying the
        // order number means.
        OrderNumberRow(
            orderNumber = orderNumber,
            onCopyClick = onCopyOrderNumberClick
        )
    }
}
