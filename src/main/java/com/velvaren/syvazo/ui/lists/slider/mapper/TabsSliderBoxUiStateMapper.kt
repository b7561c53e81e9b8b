/*
 * Assembles the full UI state of a tabs slider box from its header, its tabs, the selected tab's
 * content and its visual style.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderBoxUiState

/**
 * Add-to-cart appears only when both the caller and the selected tab allow it. The header more
 * action follows the box destination, and show-all follows the selected tab's destination.
 */
fun TabsSliderBox.toTabsSliderUiState(
    productMapper: BoxProductToProductVerticalMapper,
    allowAddToCart: Boolean,
) = TabsSliderBoxUiState(
    boxId = id.value.toInt(),
    header = BoxHeaderUiState(
        title = header.header.orEmpty(),
        hasMoreAction = destination != null,
    ),
    tabs = tabs.toTabsUiState(selectedTabId = selectedTab.id),
    content = content.toContentUiState(
        productMapper = productMapper,
        allowAddToCart = allowAddToCart && selectedTab.allowAddToCart,
        hasShowAll = selectedTab.destination != null,
    ),
    transformer = toTransformerUiState(),
)
