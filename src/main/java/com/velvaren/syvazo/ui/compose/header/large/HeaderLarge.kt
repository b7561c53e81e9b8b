/*
 * Draws a large header from one HeaderUiState as a column with an optional subtitle row above a
 * title row. HeaderLarge passes the same state to both rows and gives each row only the click
 * callback it uses: the icon callback to the subtitle row and the action callback to the title
 * row. When the subtitle is null, the subtitle row is not drawn, so the help icon is shown only
 * next to a subtitle. The preview draws each state from HeaderLargePreview on the theme
 * background.
 */
package com.velvaren.syvazo.ui.compose.header.large

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.header.HeaderUiState
import com.velvaren.syvazo.ui.compose.header.HeaderVariant
import com.velvaren.syvazo.ui.compose.header.HeaderAction
import com.velvaren.syvazo.ui.compose.header.HeaderIcon
import com.velvaren.syvazo.ui.compose.header.HeaderTitle
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun HeaderLarge(
    modifier: Modifier = Modifier,
    state: HeaderUiState,
    onActionClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
) {
    // The 4 dp gap only separates the two rows; with a null subtitle the title row is the only
    // child, so no gap is added.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        HeaderSubtitleContent(
            state = state,
            onIconClick = onIconClick,
        )
        HeaderTitleContent(
            state = state,
            onActionClick = onActionClick,
        )
    }
}

@Composable
fun HeaderSubtitle(text: String) {
    Text(
        text = text,
        color = VelvarenTheme.colors.onSurface,
        style = VelvarenTheme.typography.bodyLarge,
    )
}

@Composable
fun HeaderSubtitleContent(
    state: HeaderUiState,
    onIconClick: (() -> Unit)?,
) {
    // A null subtitle skips the whole row, help icon included, and nothing is emitted.
    state.subtitle?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HeaderSubtitle(text = it)
            HeaderIcon(
                icon = state.helpIcon,
                onClick = onIconClick,
            )
        }
    }
}

@Composable
fun HeaderTitleContent(
    state: HeaderUiState,
    onActionClick: (() -> Unit)?,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the title whatever width is left after the action is measured, so a long
        // title shrinks or wraps rather than pushing the action out.
        HeaderTitle(
            modifier = Modifier.weight(1f),
            text = state.title,
            variant = HeaderVariant.Large,
        )
        HeaderAction(
            text = state.actionText,
            onClick = onActionClick,
        )
    }
}

@Preview
@Composable
private fun Preview(@PreviewParameter(HeaderLargePreview::class) state: HeaderUiState) {
    Surface(color = VelvarenTheme.colors.background) {
        // No end padding is given here, so the subtitle row's own 16 dp end padding is its only
        // right inset.
        HeaderLarge(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                bottom = 16.dp,
            ),
            state = state,
            onActionClick = {},
            onIconClick = {},
        )
    }
}
