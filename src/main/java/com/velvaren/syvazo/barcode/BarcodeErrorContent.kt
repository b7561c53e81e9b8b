/*
 * Renders the barcode error state: a centered error illustration above a full-width, centered
 * message in the body typography and primary text color. Both the image and the text come from
 * BarcodeResources, so the only parameter is the caller's modifier, which applies to the outer
 * column alone.
 */
package com.velvaren.syvazo.barcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun BarcodeErrorContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Centered on its own because the column keeps its default start alignment.
        Image(
            painter = BarcodeResources.Painters.errorImage(),
            contentDescription = BarcodeResources.Texts.errorIconContentDescription(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        // The 8dp top padding adds to the column's 16dp spacing, so the text sits 24dp below the
        // image.
        MarkupText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            state = MarkupTextUiState(
                label = BarcodeResources.Texts.barcodeErrorTitle(),
                style = VelvarenTheme.typography.body.copy(
                    color = VelvarenTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                ),
            ),
        )
    }
}
