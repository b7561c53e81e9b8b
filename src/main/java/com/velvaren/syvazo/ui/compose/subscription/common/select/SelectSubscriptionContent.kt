/*
 * Renders one selectable subscription entry as a column: a one-line name, then a row with the
 * title and an optional ribbon 4 dp apart and centred vertically, then an optional one-line
 * description. Each text goes through a private helper that replaces the text style in its
 * MarkupTextUiState with a theme style and colour, so any style set by the caller is discarded.
 * The same onClick goes to every child, so tapping any piece fires one callback.
 */
package com.velvaren.syvazo.ui.compose.subscription.common.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SelectSubscriptionContent(
    modifier: Modifier = Modifier,
    state: SelectSubscriptionContentUiState,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Name(
            state = state.name,
            onClick = onClick,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Title(
                state = state.title,
                onClick = onClick,
            )

            // A null ribbon leaves only the title in the row; the smart cast works because ribbon
            // is a val of a data class in the same module.
            if (state.ribbon != null) {
                Ribbon(
                    state = state.ribbon,
                    onClick = onClick,
                )
            }
        }

        // Without a description the column ends after the title row, with no space kept for it.
        if (state.description != null) {
            Description(
                state = state.description,
                onClick = onClick,
            )
        }
    }
}

/**
 * Uses bodyMedium in the primary content colour, limited to one line with an ellipsis, so a long
 * name is cut off instead of wrapping.
 */
@Composable
private fun Name(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    onClick: () -> Unit,
) {
    val theme = VelvarenTheme
    MarkupText(
        modifier = modifier,
        state = state.copy(
            textStyle = theme.typography.bodyMedium.copy(
                color = theme.colors.contentPrimary,
            ),
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        onClick = onClick,
    )
}

/**
 * Truncates to one line like Name, but uses title3SemiBold; because it sits in a Row beside the
 * ribbon, a long title can take width from the ribbon.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    onClick: () -> Unit,
) {
    val theme = VelvarenTheme
    MarkupText(
        modifier = modifier,
        state = state.copy(
            textStyle = theme.typography.title3SemiBold.copy(
                color = theme.colors.contentPrimary,
            ),
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        onClick = onClick,
    )
}

/**
 * Differs from Name only in its colour: it uses the secondary content colour instead of the
 * primary one.
 */
@Composable
private fun Description(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    onClick: () -> Unit,
) {
    val theme = VelvarenTheme
    MarkupText(
        modifier = modifier,
        state = state.copy(
            textStyle = theme.typography.bodyMedium.copy(
                color = theme.colors.contentSecondary,
            ),
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        onClick = onClick,
    )
}

/**
 * Renders once for each value from SelectSubscriptionContentPreview, inside the theme, with a
 * click that does nothing.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(SelectSubscriptionContentPreview::class) state: SelectSubscriptionContentUiState,
) {
    VelvarenTheme {
        SelectSubscriptionContent(
            state = state,
            onClick = {},
        )
    }
}
