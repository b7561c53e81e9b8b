/*
 * Shows a benefit's text code beside a copy button on a surface with the secondary background.
 * TextCodeComponent places a vertically centred Row inside a Surface. The code text takes all the
 * width the button leaves free. The copy callback goes to the button unchanged, and nothing here
 * copies the code.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsResource
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun RowScope.CodeText(code: String) {
    // CodeText is a RowScope extension because weight(1f) works only inside a Row. The raw code is
    // passed through BenefitDetailsResource.Texts.code and drawn as markup in textPrimary.
    MarkupText(
        Modifier
            .padding(start = 16.dp)
            .weight(1f),
        MarkupTextUiState(
            BenefitDetailsResource.Texts.code(code),
            style = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.textPrimary)
        )
    )
}

@Composable
private fun CopyCodeButton(
    onCopyClick: () -> Unit,
) {
    // The button always uses ButtonUiState.default, so its state never changes with the code
    // value.
    TertiaryTextButton(
        state = ButtonUiState.default,
        text = BenefitDetailsResource.Texts.copyCode(),
        style = VelvarenTheme.typography.labelMedium,
        onClick = onCopyClick
    )
}

@Composable
fun TextCodeComponent(
    modifier: Modifier = Modifier,
    codeNumber: String,
    onCopyClick: () -> Unit
) {
    // contentColor gives children a borderDefault default, but CodeText sets its own text colour,
    // so that default does not reach the code text.
    Surface(
        modifier = modifier,
        color = VelvarenTheme.colors.backgroundSecondary,
        contentColor = VelvarenTheme.colors.borderDefault
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text comes first, so the weighted text fills the start and the button sits at
            // the end of the row.
            CodeText(codeNumber)
            CopyCodeButton(onCopyClick)
        }
    }
}
