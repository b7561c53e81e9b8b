/*
 * Draws a one-dp divider above a padded column of two full-width buttons spaced 8 dp apart. The
 * primary button shows the caller's Label, resolved against the composition's context. The
 * tertiary button always shows the proceed text from PaymentErrorResources. Both click handlers
 * default to doing nothing, so a caller can leave either button inert.
 */
package com.velvaren.syvazo.purchase.error.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.error.view.PaymentErrorResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PaymentErrorButtons(
    modifier: Modifier = Modifier,
    primaryButtonText: Label,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
    ) {
        Divider(
            thickness = 1.dp,
            color = VelvarenTheme.colors.onPrimary
        )

        // Padding applies only to this inner column, so the divider above spans the outer column's
        // full width.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            PrimaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonUiState.default,
                text = primaryButtonText.resolve(LocalContext.current),
                onClick = onPrimaryClick
            )

            TertiaryTextButton(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonUiState.default,
                text = PaymentErrorResources.Texts.proceed,
                onClick = onSecondaryClick
            )
        }
    }
}
