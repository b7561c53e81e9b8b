/*
 * Draws a compact header row from one HeaderUiState: a title followed by a help icon on the left,
 * and an action label at the end. headerSmall builds a column holding a row that is at least 56 dp
 * tall, with its items centred vertically. It hands the title part to headerTitleContent, which is
 * a RowScope extension so it can use weight inside that row. The preview wraps the header in a
 * themed Surface and renders each state from HeaderSmallPreview.
 */
package com.velvaren.syvazo.ui.compose.header.small

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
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
fun headerSmall(
    modifier: Modifier = Modifier,
    state: HeaderUiState,
    onActionClick: (() -> Unit)? = null,
    onHelpClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The minimum height keeps the row 56 dp tall when the title and action are shorter, while
        // taller content can still grow it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            headerTitleContent(
                state = state,
                onHelpClick = onHelpClick,
            )

            HeaderAction(
                text = state.actionText,
                onClick = onActionClick,
            )
        }
    }
}

@Composable
private fun RowScope.headerTitleContent(
    state: HeaderUiState,
    onHelpClick: (() -> Unit)?,
) {
    // weight(1f) gives the title group all the width left after HeaderAction is measured, so the
    // action stays at the row's end.
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Because fill is false, the title takes only the width it needs, up to what the icon
        // leaves free. The icon therefore sits right after the text, and a long title is squeezed
        // instead of the icon.
        HeaderTitle(
            modifier = Modifier.weight(fill = false, weight = 1f),
            text = state.title,
            variant = HeaderVariant.Small,
        )

        HeaderIcon(
            icon = state.helpIcon,
            onClick = onHelpClick,
        )
    }
}

@Composable
@Preview
private fun Preview(
    @PreviewParameter(HeaderSmallPreview::class)
    state: HeaderUiState,
) {
    Surface(
        color = VelvarenTheme.colors.surface,
    ) {
        headerSmall(
            modifier = Modifier.padding(start = 16.dp),
            state = state,
            onActionClick = {},
            onHelpClick = {},
        )
    }
}
