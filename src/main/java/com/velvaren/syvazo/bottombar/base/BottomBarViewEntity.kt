package com.velvaren.syvazo.bottombar.base

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.NavigationItem

/**
 * What a bottom bar shows: its tabs, the selected one ([previousItem], the tab of the screen on
 * top) and whether the bar is visible.
 */
abstract class BottomBarViewEntity {
    abstract val items: List<BottomBarItemViewEntity>
    abstract val previousItem: NavigationItem
    abstract val isVisible: Boolean

    /** The tab with the menu item id [itemId]; throws NoSuchElementException for another id. */
    fun itemFor(itemId: Int): BottomBarItemViewEntity = items.first { it.id == itemId }
}

/**
 * One tab: its entry, title and icon, and what a tap does; [onClick] gets the screen in front and
 * returns true when it handled the tap itself.
 */
class BottomBarItemViewEntity(
    val item: NavigationItem,
    val title: Label,
    @DrawableRes val icon: Int = 0,
    private val onClick: (Fragment?) -> Boolean,
) {
    /** The menu item id of this tab. */
    val id: Int get() = item.menuItemId()

    fun handleClick(fragment: Fragment?): Boolean = onClick(fragment)
}

/** The tab whose badge a bar updates. */
data class BottomBarBadgeViewEntity(val item: NavigationItem)

/** The store mode's bar: its tabs and the number of products in the store cart. */
data class StoreBottomBarViewEntity(
    override val items: List<BottomBarItemViewEntity>,
    override val previousItem: NavigationItem = NavigationItem.STORE_HOME,
    override val isVisible: Boolean = true,
    val cartCount: Int = 0,
) : BottomBarViewEntity()

/** The menu item id of an entry's tab. */
fun NavigationItem.menuItemId(): Int = ordinal + 1
