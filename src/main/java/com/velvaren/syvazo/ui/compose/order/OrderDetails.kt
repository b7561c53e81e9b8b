/*
 * Renders one order summary as a row: a weighted text column on the left with the total amount,
 * the order date and the merchant name, and the order's asset group after it. All content is read
 * from OrderDetailsUiState, and the theme supplies colors and typography. The private preview
 * wraps the row in the theme, a background surface and 16dp padding, and draws it once for each
 * state from OrderDetailsPreview.
 */
package com.velvaren.syvazo.ui.compose.order

import com.velvaren.syvazo.common.extension.toDisplayString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OrderDetails(modifier: Modifier = Modifier, state: OrderDetailsUiState) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(OrderListDefaults.spacingTiny),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // In a Row, weighted children are measured after unweighted ones, so this column takes
        // only the width left after OrderAssetGroup and its spacing, and the assets are not pushed
        // out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = state.totalAmount.toDisplayString(),
                modifier = Modifier.fillMaxWidth(),
                color = VelvarenTheme.colors.textPrimary,
                style = VelvarenTheme.typography.heading
            )

            // The date keeps its own markup content, but its style is replaced by the body style
            // in primary color, so whatever style the state carried is overridden here.
            MarkupText(
                state = state.orderDate.copy(
                    style = VelvarenTheme.typography.body.copy(
                        color = VelvarenTheme.colors.textPrimary
                    )
                ),
                modifier = Modifier.fillMaxWidth()
            )

            Text(
                text = state.merchant.name,
                modifier = Modifier.fillMaxWidth(),
                color = VelvarenTheme.colors.textSecondary,
                style = VelvarenTheme.typography.body
            )
        }

        // The asset group sits after the weighted column, so it keeps its measured width.
        OrderAssetGroup(state = state.assets)

    }
}

/**
 * This runs once per value from OrderDetailsPreview, which gives three cases: 2, 7 and 0 assets.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(OrderDetailsPreview::class) state: OrderDetailsUiState
) {
    VelvarenTheme {
        // The Surface paints the theme background behind the content, so the theme text colors are
        // seen against the app's own background.
        Surface(
            color = VelvarenTheme.colors.background
        ) {
            OrderDetails(
                modifier = Modifier.padding(16.dp),
                state = state
            )
        }
    }
}
