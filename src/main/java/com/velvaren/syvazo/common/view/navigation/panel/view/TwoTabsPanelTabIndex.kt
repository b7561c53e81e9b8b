package com.velvaren.syvazo.common.view.navigation.panel.view

/** The tab chosen in a two-tab toolbar panel: the first or the second, by its position. */
enum class TwoTabsPanelTabIndex(val index: Int) {
    FIRST(0),
    SECOND(1);

    companion object {
        /** The tab at [index]; any position other than 1 is the first tab. */
        fun fromIndex(index: Int): TwoTabsPanelTabIndex = if (index == SECOND.index) SECOND else FIRST
    }
}
