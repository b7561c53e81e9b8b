/*
 * Draws one padded row with a prize image on the left and a markup-formatted label on the right.
 * The public ContestPrize lays out the row, and two private composables each draw one part.
 */
package com.velvaren.syvazo.voting.bestsellers.contest.prize

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsResources

@Composable
fun ContestPrize(
    label: Label,
) {
    // The row is padded 16dp on each side and 12dp above and below. It centres its children
    // vertically, so the icon stays level with the middle of the text even when the text wraps.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp,
            vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PrizeIcon()
        Spacer(modifier = Modifier.width(8.dp))
        PrizeText(label = label)
    }
}

@Composable
private fun PrizeIcon() {
    // A null contentDescription makes the image decorative for accessibility services, so only the
    // label next to it is announced.
    Image(painter = ContestDetailsResources.Painters.prizeIcon, contentDescription = null)
}

@Composable
private fun PrizeText(
    label: Label,
) {
    MarkupText(
        state = MarkupTextUiState(
            label = label,
            textStyle = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.text)
        )
    )
}
