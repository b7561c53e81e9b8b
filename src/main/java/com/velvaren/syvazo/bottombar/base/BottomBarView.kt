package com.velvaren.syvazo.bottombar.base

import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvaren.syvazo.common.navigation.NavigationItem

/**
 * The app's bottom bar: draws the tabs of the bound entity, each with its title, marks the selected
 * one, shows the badges and passes a tap to the tab's entity.
 */
open class BottomBarView(
    context: Context,
    attrs: AttributeSet?,
) : BottomNavigationView(context, attrs) {

    private var entity: BottomBarViewEntity? = null

    init {
        // Every tab shows its title: with more than three tabs the bar would show only the selected one's.
        labelVisibilityMode = LABEL_VISIBILITY_LABELED
        setOnItemSelectedListener { item -> entity?.let { onMenuItemSelected(item, it) } ?: false }
    }

    /** Shows [entity]: its tabs, the selected tab, the bar's visibility and the main bar's cart count. */
    open fun bindEntity(entity: BottomBarViewEntity) {
        val tabsChanged = this.entity?.items?.map { it.id } != entity.items.map { it.id }
        this.entity = entity
        if (tabsChanged) {
            menu.clear()
            entity.items.forEachIndexed { order, tab ->
                menu.add(Menu.NONE, tab.id, order, tab.title.resolve(context)).setIcon(tab.icon)
            }
        }
        menu.findItem(entity.previousItem.menuItemId())?.isChecked = true
        visibility = if (entity.isVisible) View.VISIBLE else View.GONE
        if (entity is StandardBottomBarViewEntity) {
            updateBadge(entity.cartCount > 0, entity.cartCount, BottomBarBadgeViewEntity(NavigationItem.CART))
        }
    }

    /** Takes a changed entity without rebuilding the tabs. */
    open fun refreshEntity(entity: BottomBarViewEntity) {
        this.entity = entity
    }

    /** Shows [count] on the badge of [item]'s tab, or removes the badge. */
    fun updateBadge(isVisible: Boolean, count: Int, item: BottomBarBadgeViewEntity) {
        val id = item.item.menuItemId()
        if (isVisible) {
            getOrCreateBadge(id).apply {
                number = count
                this.isVisible = true
            }
        } else {
            removeBadge(id)
        }
    }

    /** Returns true when the tab handled the tap, which selects it. */
    open fun onMenuItemSelected(item: MenuItem, entity: BottomBarViewEntity): Boolean =
        entity.itemFor(item.itemId).handleClick(null)
}
