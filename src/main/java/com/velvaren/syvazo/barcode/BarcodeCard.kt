package com.velvaren.syvazo.barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/** A barcode card: the code's image, with its readable form under it. */
@Composable
fun BarcodeCard(
    state: BarcodeCardUiState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        BarcodeImage(state = state)
        Text(text = state.displayCode, style = VelvarenTheme.typography.body, color = VelvarenTheme.colors.content)
    }
}
