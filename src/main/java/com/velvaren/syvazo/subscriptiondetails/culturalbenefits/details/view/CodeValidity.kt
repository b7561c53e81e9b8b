/*
 * Shows one row with the code status label at the start and the validity period at the end, spaced
 * apart and vertically centered. The label gets weight 1f, so it takes all leftover width. This
 * pushes the period to the end and lets it keep its own width. Both texts share the body-medium
 * style and primary text color. The period goes through MarkupText rather than plain Text.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsResource
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun CodeValidity(
    modifier: Modifier = Modifier.fillMaxWidth(),
    period: Label,
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // The label is called first so it sits at the start, and it is a RowScope extension
        // because weight is only available inside a Row.
        validityLabel()
        validityValue(period)
    }
}

@Composable
private fun RowScope.validityLabel() {
    Text(
        text = BenefitDetailsResource.Texts.codeStatusLabel(),
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.bodyMedium,
        modifier = Modifier.weight(1f)
    )
}

@Composable
private fun validityValue(period: Label) {
    MarkupText(
        modifier = Modifier,
        state = MarkupTextUiState(
            label = period,
            style = VelvarenTheme.typography.bodyMedium
                .copy(color = VelvarenTheme.colors.textPrimary),
        )
    )
}
