/*
 * Renders a benefits-zone card with an encouragement message and a button that leads to more
 * information. The caller supplies the message and click handler, and theme values set the colors
 * and shapes.
 */
package com.velvaren.syvazo.feature.account.benefits.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.account.benefits.view.BenefitsZoneResources
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Background is applied before padding, so the card shape spans the 16 dp and 24 dp insets.
 * Children sit 16 dp apart. With the default onClick the button still takes clicks but does
 * nothing.
 */
@Composable
fun BenefitsZonePremiumEncouragement(
    modifier: Modifier = Modifier,
    encouragement: String,
    onClick: () -> Unit = {}
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .background(
            color = VelvarenTheme.colors.background,
            shape = VelvarenTheme.shapes.card
        )
        .padding(horizontal = 16.dp, vertical = 24.dp),
    verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start
) {
    // TextAlign.Center centres each wrapped line within the text's own width, while the column
    // keeps the block start-aligned.
    Text(
        text = encouragement,
        color = VelvarenTheme.colors.onBackground,
        style = VelvarenTheme.typography.body,
        textAlign = TextAlign.Center,
    )
    // Starts from the primary button colors, sets primary and onPrimary explicitly, and pairs them
    // with the tertiary size set.
    PrimaryTextButton(
        state = ButtonUiState.default,
        text = BenefitsZoneResources.Texts.encouragementMoreInfo(),
        colors = ButtonDefaults.primaryButtonColors().copy(
            containerColor = VelvarenTheme.colors.primary,
            contentColor = VelvarenTheme.colors.onPrimary
        ),
        sizes = ButtonDefaults.tertiaryButtonSizes(),
        onClick = onClick,
    )
}

// Preview content
private val benefitsZonePremiumEncouragementPreview: @Composable () -> Unit = {
    BenefitsZonePremiumEncouragement(
        encouragement = "Zostań Velvaren Premium i korzystaj z darmowej dostawy"
    )
}
