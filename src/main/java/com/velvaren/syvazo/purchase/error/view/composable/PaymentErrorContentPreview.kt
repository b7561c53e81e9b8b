/*
 * Feeds sample Labels to the design-time preview of PaymentErrorContent. There is a short
 * description and a long one with square-bracketed segments, which shows wrapping and how
 * MarkupText renders them.
 */
package com.velvaren.syvazo.purchase.error.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Label

private class PaymentErrorContentPreview : PreviewParameterProvider<Label> {
    /**
     * Raw strings are mapped through Label.of so the sequence matches the provider's Label type,
     * and each value produces its own preview.
     */
    override val values = sequenceOf(
        "payment error general",
        "payment error markup Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud [exercitation ullamco] [laboris nisi ut] [aliquip ex ea commodo consequat]. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum."
    ).map { Label.of(it) }
}


@Preview
@Composable
private fun Preview(
    @PreviewParameter(PaymentErrorContentPreview::class) label: Label
) {
    // Full width lets the centered column use the whole preview width, so the long sample wraps
    // there.
    PaymentErrorContent(
        description = label,
        modifier = Modifier.fillMaxWidth()
    )
}
