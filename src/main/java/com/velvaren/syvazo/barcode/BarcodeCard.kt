package com.velvaren.syvazo.barcode

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * A code on a white card: its barcode image above the readable form; tapping the card hands the
 * code to [onCopyClick].
 */
@Composable
fun BarcodeCard(
    modifier: Modifier = Modifier,
    image: BarcodeCardUiState,
    onCopyClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable(onClick = onCopyClick)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BarcodeImage(state = image)
        Text(text = image.displayCode, style = VelvarenTheme.typography.body, color = Color.Black)
    }
}

/** The same card where nothing is copied on a tap, as the client code sheet calls it. */
@Composable
fun BarcodeCard(
    state: BarcodeCardUiState,
    modifier: Modifier = Modifier,
) = BarcodeCard(modifier = modifier, image = state, onCopyClick = {})
