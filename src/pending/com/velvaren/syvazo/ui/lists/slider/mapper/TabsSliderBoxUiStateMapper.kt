package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.ui.compose.box.state.BoxHeaderUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderBoxUiState

fun TabsSliderBox.toTabsSliderUiState(
    productMapper: BoxProductToProductVerticalMapper,
    allowAddToCart: Boolean,
) = TabsSliderBoxUiState(
    id = id.value,
    header = BoxHeaderUiState(
        title = header.title,
        hasShowAllButton = destination != null,
    ),
    tabs = tabs.toTabsUiState(selectedTabId = selectedTab.id),
    content = content.toContentUiState(
        productMapper = productMapper,
        allowAddToCart = allowAddToCart && selectedTab.isAllowAddToCart,
        hasShowAll = selectedTab.destination != null,
    ),
    transformer = toTransformerUiState(),
)
