/*
 * Renders a horizontally scrollable row of tabs, one per shopping list in the given tab state,
 * each showing the list name and its product count. The selected index in the state drives both
 * the indicator and the bold text style. Clicking a tab only reports the list's id to the caller
 * and does not change the selection here. Tab content width is capped relative to the window, so
 * long names ellipsize instead of widening a tab without limit.
 */
package com.velvaren.syvazo.purchase.browser.favourites.composable.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsTabsUiState
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import com.velvaren.syvazo.ui.theme.VelvarenTypography
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FavouriteListsTabs(
    tabs: FavouriteListsTabsUiState,
    onTabClick: (ShoppingListId) -> Unit,
) {
    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    // A single tab's content may take at most half of the window width.
    val tabContentMaxWidth = remember(windowInfo.containerSize, density) {
        // containerSize is in pixels, so half of it is converted to Dp through the current
        // density; for example 1080 px at density 2.75 gives 540 px, about 196 dp. The value is
        // recomputed only when the size or the density changes.
        with(density) { (windowInfo.containerSize.width * 0.5f).toDp() }
    }
    ScrollableTabRow(
        selectedTabIndex = tabs.selectedTab,
        modifier = Modifier.fillMaxWidth(),
        containerColor = VelvarenTheme.colors.surface,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            tabPositions.getOrNull(tabs.selectedTab)?.let {
                // getOrNull means that an index outside the tab positions, such as one used with
                // an empty list, draws no indicator instead of throwing.
                TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(it))
            }
        },
        divider = {},
        tabs = {
            tabs.shoppingLists.forEachIndexed { index, item ->
                val tabIsSelected = tabs.isSelected(index)
                val textStyle = VelvarenTheme.typography.tabTextStyle(selected = tabIsSelected)
                Tab(
                    selected = tabIsSelected,
                    onClick = { onTabClick(item.id) },
                    modifier = Modifier,
                    text = {
                        Row(
                            modifier = Modifier.widthIn(max = tabContentMaxWidth),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight with fill = false lets the name shrink and ellipsize when the
                            // row reaches its maximum width, so the count keeps its full width,
                            // and a short name is not stretched to fill the row.
                            Text(
                                text = item.name.value,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = textStyle,
                                modifier = Modifier.weight(1f, fill = false),
                            )
                            Text(
                                text = "(${item.productsCount})",
                                maxLines = 1,
                                style = textStyle,
                            )
                        }
                    },
                )
            }
        },
    )
}

/**
 * Selected tabs use the bold body style and the others the regular one; both take the primary text
 * colour.
 */
@Composable
private fun VelvarenTypography.tabTextStyle(selected: Boolean): TextStyle =
    if (selected) bodyMediumBold.copy(color = VelvarenTheme.colors.primaryText)
    else bodyMedium.copy(color = VelvarenTheme.colors.primaryText)
