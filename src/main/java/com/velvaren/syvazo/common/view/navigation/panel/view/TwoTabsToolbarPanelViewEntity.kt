package com.velvaren.syvazo.common.view.navigation.panel.view

import com.velvaren.syvazo.common.model.Label

/** What a two-tab toolbar panel shows: its title, the two tabs' titles and the selected tab. */
data class TwoTabsToolbarPanelViewEntity(
    val title: Label,
    val firstTabTitle: Label,
    val secondTabTitle: Label,
    val selectedTab: TwoTabsPanelTabIndex,
)
