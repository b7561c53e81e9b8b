package com.velvaren.syvazo.bottombar.base

import com.velvaren.syvazo.common.navigation.NavigationItem

/** The main bar: its tabs, the selected one, whether it shows, the account badge and the cart's item count. */
data class StandardBottomBarViewEntity(
    override val items: List<BottomBarItemViewEntity>,
    override val previousItem: NavigationItem = NavigationItem.HOME,
    override val isVisible: Boolean = true,
    val isAccountBadgeVisible: Boolean = false,
    val cartCount: Int = 0,
) : BottomBarViewEntity()
