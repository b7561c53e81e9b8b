package com.velvaren.syvazo.common.searchbar

import com.velvaren.syvazo.common.navigation.AppNavigator

/** Where a search bar leads, through the app's navigator; no search bar in the tree uses it yet. */
class SearchBarNavigator(
    private val appNavigator: AppNavigator,
)
