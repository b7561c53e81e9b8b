/*
 * Renders the contest details bottom sheet from a ContestDetailsUiState. It lays out a handle,
 * title, description, prize list and regulation, top to bottom, in one padded, full-size column.
 * Title, description and regulation are drawn with MarkupText. Each prize is delegated to
 * ContestPrize. The composables only read the state and hold no state of their own.
 */
package com.velvaren.syvazo.voting.bestsellers.contest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetHandle
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.voting.bestsellers.contest.prize.ContestPrize

@Composable
fun ContestDetailsScreen(state: ContestDetailsUiState) {
    // The background is applied before the padding, so the 16dp inset is filled with the theme
    // background instead of leaving the edge uncovered.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VelvarenTheme.colors.background)
            .padding(16.dp),
    ) {
        BottomSheetHandle()
        // The spacers set the fixed gaps: 16dp under the handle, 16dp under the title, 8dp before
        // the prizes and 20dp before the regulation.
        Spacer(modifier = Modifier.height(16.dp))
        ContestTitle(state.title)
        Spacer(modifier = Modifier.height(16.dp))
        ContestDescription(state.description)
        Spacer(modifier = Modifier.height(8.dp))
        Prizes(state.prizes)
        Spacer(modifier = Modifier.height(20.dp))
        ContestRegulation(state.regulation)
    }
}

/**
 * This is declared on ColumnScope so it can use align to center the title horizontally inside the
 * parent Column.
 */
@Composable
private fun ColumnScope.ContestTitle(label: Label) {
    MarkupText(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        MarkupTextUiState(
            label,
            style = VelvarenTheme.typography.title.copy(
                color = VelvarenTheme.colors.text
            )
        ),
    )
}

/**
 * Description and regulation share the same body style, recolored with the light gray resource.
 */
@Composable
private fun ContestDescription(label: Label) {
    MarkupText(
        state = MarkupTextUiState(
            label,
            style = VelvarenTheme.typography.body.copy(
                color = ContestDetailsResources.Colors.grayLight
            )
        )
    )
}

@Composable
private fun Prizes(prizes: List<Label>) {
    // The nested Column stacks the prizes with no spacing between them. An empty list renders
    // nothing, and the 8dp and 20dp spacers still remain.
    Column {
        for (prize in prizes) {
            ContestPrize(prize)
        }
    }
}

@Composable
private fun ContestRegulation(label: Label) {
    MarkupText(
        state = MarkupTextUiState(
            label,
            style = VelvarenTheme.typography.body.copy(
                color = ContestDetailsResources.Colors.grayLight
            )
        )
    )
}
