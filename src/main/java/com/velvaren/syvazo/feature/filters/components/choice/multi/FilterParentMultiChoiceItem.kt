/*
 * Draws a parent filter row as a multi-choice item: a checkbox reflecting a three-way toggle
 * state, caller-supplied middle content, and a trailing result count with an expand chevron. The
 * caller owns all state. Taps on the row go to onClick, and taps on the chevron go to
 * onChevronClick. A preview holds the toggle state locally and cycles it on each tap.
 */
package com.velvaren.syvazo.feature.filters.components.choice.multi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.feature.filters.components.choice.content.end.FilterResultsWithChevron
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.FilterContent
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxState
import com.velvaren.syvazo.ui.compose.checkbox.CheckboxUiState
import com.velvaren.syvazo.ui.compose.choice.multi.MultiChoiceItem
import com.velvaren.syvazo.ui.compose.image.WithAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ParentFilterItem(
    modifier: Modifier = Modifier,
    toggleState: CheckboxState,
    results: FilterResultsUiState,
    expanded: Boolean = false,
    onClick: () -> Unit,
    onChevronClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The checkbox state is remembered with toggleState as its key, so it is rebuilt only when the
    // toggle value changes; the first argument is always true here.
    val checkboxState = remember(toggleState) { CheckboxUiState(true, toggleState) }

    // Here expanded only changes how the trailing chevron is drawn; this composable shows no
    // children itself, so the caller decides what to render when expanded.
    MultiChoiceItem(
        modifier = modifier,
        state = checkboxState,
        content = content,
        trailing = {
            FilterResultsWithChevron(
                results = results,
                expanded = expanded,
                onChevronClick = onChevronClick,
            )
        },
        onClick = onClick,
    )
}

@Preview
@Composable
private fun Preview() {
    // Starting at Indeterminate, the first tap gives Checked, the second Unchecked and the third
    // Indeterminate again.
    var checkedState by remember { mutableStateOf(CheckboxState.Indeterminate) }

    // Cycles the checkbox: unchecked -> indeterminate -> checked -> unchecked
    fun toggle() {
        checkedState = when (checkedState) {
            CheckboxState.Unchecked -> CheckboxState.Indeterminate
            CheckboxState.Indeterminate -> CheckboxState.Checked
            CheckboxState.Checked -> CheckboxState.Unchecked
        }
    }

    val filterContent = FilterContentUiState.WithAsset(
        text = "PayPo",
        imageUrls = ImageUrls.of(ImageUrl("https://cdn.example/logo.svg")),
    )

    Box(
        modifier = Modifier.background(VelvarenTheme.colors.background),
        contentAlignment = Alignment.Center,
    ) {
        // The chevron handler does nothing in the preview, so only the checkbox cycle can be
        // exercised.
        ParentFilterItem(
            toggleState = checkedState,
            results = FilterResultsUiState(1234),
            onClick = { toggle() },
            onChevronClick = {},
            content = {
                WithAsyncImagePreview("paypo_asset.png") {
                    // The content's own click handler also calls toggle, so tapping the content or
                    // the row advances the same state.
                    FilterContent(
                        state = filterContent,
                        onClick = { toggle() },
                    )
                }
            },
        )
    }
}
