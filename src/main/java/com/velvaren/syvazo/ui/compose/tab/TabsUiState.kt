/*
 * Ordered tab states that can report the selected tab and return copies with another tab selected.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.runtime.Immutable

@Immutable
data class TabsUiState(
    val tabs: List<TabUiState>
) {
    fun indexOfSelected(): Int {
        for (tabIndex in tabs.indices) {
            val tab = tabs[tabIndex]
            if (tab.selected) {
                return tabIndex
            }
        }
        // Returns -1 when no tab is selected or the list is empty; if several tabs are selected,
        // the first one wins.
        return -1
    }

    fun selectTab(index:Int):TabsUiState {
        // Clamps out-of-range indices, so with three tabs an index of 5 selects 2 and -3 selects
        // 0; an empty list stays empty.
        val selectedTab = index.coerceAtLeast(0)
            .coerceAtMost(tabs.lastIndex)
        return copy(
            tabs = tabs.mapIndexed { index, tab ->
                if (index == selectedTab) {
                    tab.copy(
                        selected = true
                    )
                } else {
                    tab.copy(
                        selected = false
                    )
                }
            }
        )

    }
}
