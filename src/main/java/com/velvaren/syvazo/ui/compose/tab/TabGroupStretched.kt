/*
 * Renders a row of tabs from a TabsUiState: each tab reports its list index through onClick, and
 * both the row's selected index and the indicator offset come from state.indexOfSelected(). The
 * composable holds no selection of its own, so the caller must pass back a new state for the
 * selection to move. The preview does this by keeping the state in remember and replacing it with
 * the result of selectTab, which triggers recomposition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun TabGroupStretched(
    modifier: Modifier = Modifier,
    state: TabsUiState,
    color: Color = VelvarenTheme.colors.primary,
    onClick: (Int) -> Unit,
) {
    // The transparent container and the empty divider leave only the tabs and the indicator drawn
    // over the surface behind; the color parameter reaches only the indicator, while tab content
    // always uses the theme primary.
    SecondaryTabRow(
        modifier = modifier,
        selectedTabIndex = state.indexOfSelected(),
        containerColor = Color.Transparent,
        contentColor = VelvarenTheme.colors.primary,
        tabs = {
            state.tabs.forEachIndexed { index, tabState ->
                Tab(
                    state = tabState,
                    onClick = { onClick(index) },
                )
            }
        },
        indicator = {
            TabIndicator(
                modifier = Modifier.tabIndicatorOffset(state.indexOfSelected()),
                color = color,
            )
        },
        divider = {},
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(TabGroupStretchedPreview::class) previewState: TabsUiState,
) {
    var state by remember { mutableStateOf(previewState) }

    fun selectTab(index: Int) {
        state = state.selectTab(index)
    }

    Surface(color = VelvarenTheme.colors.background) {
        TabGroupStretched(
            state = state,
            onClick = ::selectTab,
        )
    }
}
