/*
 * Draws the account toolbar's barcode card: a themed card-shaped surface holding a centered column
 * with the barcode image above its code text. The image gets a test tag from
 * AccountToolbarBarcodeTestTags so UI tests can find it. The code text is masked from Clarity
 * recordings. A private preview wrapper puts the card inside a plain Surface with a state passed
 * in by the caller.
 */
package com.velvaren.syvazo.feature.account.compose.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.barcode.BarcodeCardUiState
import com.velvaren.syvazo.barcode.BarcodeImage
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.microsoft.clarity.modifiers.clarityMask

@Composable
fun AccountToolbarBarcode(state: BarcodeCardUiState) {
    Surface(
        modifier = Modifier,
        shape = VelvarenTheme.shapes.card,
        color = VelvarenTheme.colors.background,
    ) {

        // The two padding calls stack to 32dp top, 16dp bottom and 32dp on each side. Together,
        // spacedBy(8.dp) and the text's own 10dp top padding leave an 18dp gap below the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 16.dp)
                .padding(
                    horizontal = 32.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BarcodeImage(
                modifier = Modifier.testTag(AccountToolbarBarcodeTestTags.accountToolbarBarcodeTestTag),
                state = state,
            )
            // The text comes from the same state as the image, so the two always match.
            BarcodeNumber(state.displayCode)
        }
    }
}

@Composable
private fun BarcodeNumber(text: String) {
    Text(
        // The number is masked in Clarity session recordings
        modifier = Modifier
            .padding(top = 10.dp)
            .clarityMask(),
        text = text,
        color = VelvarenTheme.colors.content,
        style = VelvarenTheme.typography.body,
    )
}

@Composable
private fun Preview(state: BarcodeCardUiState) {
    Surface {
        AccountToolbarBarcode(
            state = state,
        )
    }
}
