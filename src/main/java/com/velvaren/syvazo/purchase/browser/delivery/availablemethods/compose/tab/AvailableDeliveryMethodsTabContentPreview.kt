/*
 * Previews the tab row with three categories and the first one selected, so the bold selected tab
 * can be compared with the two regular ones. Tab clicks are ignored.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.tab

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodCategoryUiState

@Preview
@Composable
private fun AvailableDeliveryMethodsTabContentPreview() {
    // Only the first constructor argument differs between entries, and the rest are null or empty.
    // The tab row reads nothing but each category's header.
    val categories = listOf(
        AvailableDeliveryMethodCategoryUiState(
            "Salon",
            null,
            emptyList(),
            null
        ),
        AvailableDeliveryMethodCategoryUiState(
            "Punkty odbioru",
            null,
            emptyList(),
            null
        ),
        AvailableDeliveryMethodCategoryUiState(
            "Kurier",
            null,
            emptyList(),
            null
        )
    )

    AvailableDeliveryMethodsTabContent(
        categories = categories,
        selectedIndex = 0,
        onTabClick = {},
    )
}
