/*
 * Renders one selectable filter row by wrapping caller-supplied content in SingleChoiceItem and
 * filling its trailing slot with an optional result count and an optional chevron.
 * FilterSingleChoiceItem turns the selected flag into a SingleChoiceUiState and forwards the click
 * handler unchanged, and TrailingContent decides which trailing pieces appear. The preview keeps
 * its own toggled state so the row can be tried interactively.
 */
package com.velvaren.syvazo.feature.filters.components.choice.single

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.filters.components.choice.content.end.FilterResults
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.FilterContent
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.ui.compose.R
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceItem
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Selection is not held here; the caller owns it and must pass a new selected value, usually from
 * onClick, for the row to change.
 */
@Composable
internal fun FilterSingleChoiceItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    showTrailing: Boolean = false,
    results: FilterResultsUiState?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Recreated whenever the selection changes
    val singleChoiceUiState = remember(selected) {
        // Only the second argument follows the selection; the first is always true for every
        // filter row.
        SingleChoiceUiState(true, selected)
    }

    // The content lambda is wrapped rather than passed directly, so the caller's slot is invoked
    // inside SingleChoiceItem's own content scope.
    SingleChoiceItem(
        modifier = modifier,
        state = singleChoiceUiState,
        content = {
            content()
        },
        trailingContent = {
            TrailingContent(showTrailing, results)
        },
        onClick = onClick,
    )
}

/**
 * Each trailing piece is independent: a row can show only a count, only a chevron, both, or
 * neither, leaving just the end padding.
 */
@Composable
private fun TrailingContent(
    showTrailing: Boolean,
    results: FilterResultsUiState?,
) {
    // The 16 dp spacing applies only between visible children, so a lone count or chevron sits
    // flush against the padding.
    Row(
        modifier = Modifier.padding(end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null results value hides the count entirely.
        if (results != null) {
            FilterResults(
                state = results
            )
        }
        if (showTrailing) {
            // contentDescription is null, so accessibility services skip the chevron.
            Icon(
                painter = painterResource(
                    id = R.drawable.chevron_down
                ),
                contentDescription = null,
                tint = VelvarenTheme.colors.defaultSecondaryBackgroundHighlightedItems
            )
        }
    }
}

@Preview
@PreviewScreenSizes
@Composable
private fun FilterSingleChoiceItemPreview(
    checked: Boolean = false,
    content: FilterContentUiState = FilterContentUiState.TextOnly(text = "paypo"),
) {
    // Seeded from checked on first composition only; later changes to the parameter are ignored.
    var isChecked by remember { mutableStateOf(checked) }

    Surface(
        color = VelvarenTheme.colors.background
    ) {
        FilterSingleChoiceItem(
            selected = isChecked,
            results = FilterResultsUiState(
                results = 1234
            ),
            onClick = {
                isChecked = !isChecked
            },
            content = {
                withAsyncImagePreview(
                    assetName = "paypo_asset.png"
                ) {
                    // This inner click flips the same isChecked as the row's onClick.
                    FilterContent(
                        state = content,
                        onClick = {
                            isChecked = !isChecked
                        }
                    )
                }
            },
        )
    }
}
