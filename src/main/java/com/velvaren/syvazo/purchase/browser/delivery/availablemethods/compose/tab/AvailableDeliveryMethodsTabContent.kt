/*
 * Renders a full-width tab row with one tab per delivery-method category, each titled by its
 * header. The caller owns the selection. It passes selectedIndex, which marks the highlighted tab
 * and positions the indicator, and it receives the tapped position through onTabClick so it can
 * update that index.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.tab

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodCategoryUiState
import com.velvaren.syvazo.ui.theme.VelvarenTypography
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AvailableDeliveryMethodsTabContent(
    modifier: Modifier = Modifier,
    categories: List<AvailableDeliveryMethodCategoryUiState>,
    selectedIndex: Int,
    onTabClick: (index: Int) -> Unit
) {
    // Headers are rebuilt only when the categories list changes. List position doubles as the tab
    // index, so the order of categories decides which index onTabClick reports.
    val indexToTitleMap = remember(categories) { categories.map { it.header } }

    // The divider is an empty lambda, so no line is drawn under the row.
    AdaptiveTabRow(
        modifier = modifier.fillMaxWidth(),
        color = VelvarenTheme.colors.background,
        indicator = { tabPositions ->
            AdaptiveTabRowIndicator(
                positions = tabPositions,
                selectedIndex = selectedIndex,
                color = VelvarenTheme.colors.actionBrand
            )
        },
        divider = {}
    ) {
        // An out-of-range selectedIndex, such as -1 or categories.size, leaves every Tab here
        // unselected.
        indexToTitleMap.forEachIndexed { index, text ->
            val isSelected = index == selectedIndex
            val style = tabTextStyle(VelvarenTheme.typography, isSelected)
            Tab(
                selected = isSelected,
                onClick = { onTabClick(index) },
                text = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        text = text,
                        style = style
                    )
                },
            )
        }
    }
}

@Composable
private fun tabTextStyle(typography: VelvarenTypography, isSelected: Boolean) =
    if (isSelected) {
        typography.bodyMediumBold.copy(color = VelvarenTheme.colors.text)
    } else {
        typography.bodyMedium.copy(color = VelvarenTheme.colors.text)
    }
