/*
 * Lays out the body of the payment error screen as a centered column: an error image, a fixed
 * title and a caller-supplied description. Only the description varies. It is a Label rendered
 * through MarkupText, not plain Text, so it can carry markup. The title and description share the
 * textSecondary color.
 */
package com.velvaren.syvazo.purchase.error.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.error.view.PaymentErrorResources
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun PaymentErrorContent(
    modifier: Modifier = Modifier,
    description: Label
) {
    // The padding is chained after the caller's modifier, so a width set by the caller, such as
    // fillMaxWidth, is applied first and the 16dp inset then applies inside it.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = PaymentErrorResources.Painters.errorImage,
            contentDescription = PaymentErrorResources.Texts.errorIconContentDescription
        )

        // The 24dp top padding on the title separates it from the image above.
        Text(
            text = PaymentErrorResources.Texts.contentTitle,
            modifier = Modifier.padding(
                top = 24.dp
            ),
            color = VelvarenTheme.colors.textSecondary,
            style = VelvarenTheme.typography.headline
        )

        // The Label goes into a MarkupTextUiState together with the style from
        // descriptionTextStyle, and the 8dp gap keeps it close to the title.
        MarkupText(
            modifier = Modifier
                .padding(top = 8.dp),
            state = MarkupTextUiState(
                label = description,
                textStyle = descriptionTextStyle()
            )
        )
    }
}

/**
 * Reuses the bodyMedium style but forces the same low-emphasis color as the title and centers it to
 * match the column.
 */
@Composable
private fun descriptionTextStyle() = VelvarenTheme.typography.bodyMedium.copy(
    color = VelvarenTheme.colors.textSecondary,
    textAlign = TextAlign.Center
)
