/*
 * Draws a horizontally scrollable row with one Tab per entry of a TabsUiState and an underline
 * under the selected one. The component keeps no selection of its own: a click only reports the
 * tab's index through onClick. The caller must pass back a new state, as the preview does with
 * selectTab, for the highlight to move.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SecondaryScrollableTabRow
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun TabGroupScrollable(
    state: TabsUiState,
    color: Color = VelvarenTheme.colors.accent,
    contentColor: Color = color,
    edgePadding: Dp = TabDefaults.tabInset,
    onClick: (index: Int) -> Unit,
) {
    // Tab content takes color, while only the indicator takes contentColor, which defaults to
    // color. The indicator follows the selected index and is inset by horizontalPadding on both
    // sides, so a 100dp-wide tab gets a 76dp underline. An unspecified container color leaves the
    // background to the surrounding surface.
    SecondaryScrollableTabRow(
        selectedTabIndex = state.indexOfSelected(),
        containerColor = Color.Unspecified,
        contentColor = color,
        edgePadding = edgePadding,
        // No divider is drawn below the tabs
        divider = {},
        indicator = {
            TabIndicator(
                modifier =
                    Modifier
                        .tabIndicatorOffset(state.indexOfSelected())
                        .padding(
                            horizontal = TabDefaults.horizontalPadding,
                            vertical = 0.dp,
                        ),
                color = contentColor,
            )
        },
    ) {
        // Each tab reports its position in state.tabs, the same index later passed to selectTab.
        state.tabs.forEachIndexed { index, tab ->
            Tab(
                state = tab,
                onClick = { onClick(index) },
            )
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(TabGroupScrollablePreview::class) state: TabsUiState,
) {
    // Local state lets clicks move the selection in an interactive preview; without a key it keeps
    // its value when the parameter changes.
    var tabsState by remember { mutableStateOf(state) }
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.background,
        ) {
            TabGroupScrollable(
                state = tabsState,
                onClick = { index ->
                    tabsState = tabsState.selectTab(index)
                },
            )
        }
    }
}
