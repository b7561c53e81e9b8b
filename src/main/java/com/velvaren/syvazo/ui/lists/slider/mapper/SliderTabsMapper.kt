/*
 * Maps slider tabs to tab bar UI state in sort-id order, marking as selected the tab whose id
 * equals the given id.
 */
package com.velvaren.syvazo.ui.lists.slider.mapper

import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.TabId
import com.velvaren.syvazo.ui.compose.tab.TabUiState
import com.velvaren.syvazo.ui.compose.tab.TabsUiState

/**
 * sortedBy is stable, so tabs with equal sort ids keep their original list order.
 */
fun List<SliderTab>.toTabsUiState(selectedTabId: TabId) = TabsUiState(
    tabs = sortedBy { it.sortId }.map { it.toTabUiState(selectedTabId) },
)

fun SliderTab.toTabUiState(selectedTabId: TabId) = TabUiState(
    selected = id == selectedTabId,
    text = name.value,
)
