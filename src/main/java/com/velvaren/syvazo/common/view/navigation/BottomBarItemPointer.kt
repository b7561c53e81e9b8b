/*
 * Lets callers select a bottom-bar navigation item and fetch an item view by its position.
 */
package com.velvaren.syvazo.common.view.navigation

import android.view.View
import com.velvaren.syvazo.common.navigation.NavigationItem

interface BottomBarItemPointer {

    fun selectItem(item: NavigationItem)

    fun getItemView(position: Int): View

}
