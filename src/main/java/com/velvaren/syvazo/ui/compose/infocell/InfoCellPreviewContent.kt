/*
 * Builds a sample InfoCell from three plain strings. Each string is wrapped with
 * MarkupTextUiState.fromText, the strip colour is read from a colour resource through the current
 * Context, and the click handler does nothing. The cell's height is fixed at 100 dp.
 */
package com.velvaren.syvazo.ui.compose.infocell

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class InfoCellPreviewContent(
    val actionTitle: String,
    val title: String,
    val description: String,
) {

    @Composable
    fun Content() {

        val infoCellModifier = Modifier
            .height(100.dp)

        val actionTitleUiState = MarkupTextUiState.fromText(actionTitle)
        val titleUiState = MarkupTextUiState.fromText(title)
        val descriptionUiState = MarkupTextUiState.fromText(description)

        InfoCell(
            modifier = infoCellModifier,
            state = InfoCellUiState(
                actionTitle = actionTitleUiState,
                title = titleUiState,
                description = descriptionUiState,
                color = LocalContext.current.getColor(R.color.info_cell_preview),
                onClick = {})
        )
    }
}
