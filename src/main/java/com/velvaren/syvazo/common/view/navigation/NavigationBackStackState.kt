package com.velvaren.syvazo.common.view.navigation

/**
 * The content screens on the navigation back stack, oldest first.
 */
data class NavigationBackStackState(
    val items: List<NavigationBackStackItem> = emptyList(),
)
