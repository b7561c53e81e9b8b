/*
 * Lays out one numbered how-to step as a row: the index on the left and the step text filling the
 * rest, on the theme background, with padding and spacing taken from InstallmentHowtoDefaults.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun InstallmentHowtoItem(
    modifier: Modifier = Modifier,
    state: InstallmentHowtoItemUiState
) {
    val colors = VelvarenTheme.colors
    // background comes before padding, so the fill also covers the padded margin around the
    // content.
    Row(
        modifier = modifier
            .background(colors.background)
            .padding(InstallmentHowtoDefaults.itemPadding),
        horizontalArrangement = Arrangement.spacedBy(InstallmentHowtoDefaults.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Kept to one line, so a long index never wraps; it takes only the width it needs.
        Text(
            text = state.index.toString(),
            modifier = Modifier,
            maxLines = 1,
            style = InstallmentTypography.HowTo.indexStyle()
        )
        // weight(1f) gives the text all the width the index leaves, so it wraps there; copy
        // replaces any textStyle on the incoming state.
        MarkupText(
            modifier = Modifier.weight(1f),
            state = state.text.copy(
                textStyle = InstallmentTypography.HowTo.textStyle()
            )
        )
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(InstallmentHowtoItemPreview::class) state: InstallmentHowtoItemUiState
) = InstallmentHowtoItem(
    modifier = Modifier.fillMaxWidth(),
    state = state
)
