/*
 * Renders the section for payment methods that cannot be used: a header line and a markup
 * description, stacked in a themed column 12 dp apart. The text comes from the state's labels, the
 * styles come from PaymentMethodsTypography.Unavailable, and the description's click handler is
 * the state's onCallToActionClick. The preview below draws it with the single sample state from
 * PaymentMethodUnavailablePreview.
 */
package com.velvaren.syvazo.payment.method.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.payment.method.view.entity.UnavailableMethodsUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PaymentMethodUnavailableItem(
    modifier: Modifier = Modifier,
    item: UnavailableMethodsUiState
) {
    // The background is chained after the caller's modifier, so padding passed in, as the preview
    // does, stays outside the coloured area.
    Column(
        modifier = modifier.background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier,
            text = item.header.resolve(),
            style = PaymentMethodsTypography.Unavailable.textStyle(),
        )
        // The state built from the label is copied to swap in the description style, keeping
        // whatever else MarkupTextUiState.from sets.
        MarkupText(
            modifier = Modifier,
            state = MarkupTextUiState.from(item.description).copy(
                style = PaymentMethodsTypography.Unavailable.descriptionStyle()
            ),
            onClick = item.onCallToActionClick
        )
    }
}

/**
 * Compose renders one preview per value the provider yields, and PaymentMethodUnavailablePreview
 * yields one.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(PaymentMethodUnavailablePreview::class) item: UnavailableMethodsUiState
) {
    MaterialTheme {
        PaymentMethodUnavailableItem(
            modifier = Modifier.padding(16.dp),
            item = item
        )
    }
}
