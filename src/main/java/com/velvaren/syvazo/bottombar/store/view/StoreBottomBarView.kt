/*
 * Store bottom bar that keeps a cart-count badge on the store cart item in step with the bound
 * entity, and routes menu clicks through the entity's items. Both bind and refresh cast to
 * StoreBottomBarViewEntity, so any other entity type throws ClassCastException.
 */
package com.velvaren.syvazo.bottombar.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.velvaren.syvazo.bottombar.base.BottomBarBadgeViewEntity
import com.velvaren.syvazo.bottombar.base.BottomBarView
import com.velvaren.syvazo.bottombar.base.BottomBarViewEntity
import com.velvaren.syvazo.bottombar.base.StoreBottomBarViewEntity
import com.velvaren.syvazo.common.extension.currentFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScrollableToTopComponent

class StoreBottomBarView(
    context: Context,
    attrs: AttributeSet
) : BottomBarView(
    context,
    attrs
) {

    /**
     * The badge is visible only for a positive count, so a cartCount of 0 hides it and 3 shows it
     * with count 3.
     */
    private fun setBadge(entity: StoreBottomBarViewEntity) {
        updateBadge(
            isVisible = entity.cartCount > 0,
            count = entity.cartCount,
            item = BottomBarBadgeViewEntity(
                item = NavigationItem.STORE_CART
            )
        )
    }

    override fun bindEntity(entity: BottomBarViewEntity) {
        super.bindEntity(entity)
        setBadge(entity as StoreBottomBarViewEntity)
    }

    /**
     * Refresh updates only the badge and skips the base binding.
     */
    override fun refreshEntity(entity: BottomBarViewEntity) {
        setBadge(entity as StoreBottomBarViewEntity)
    }

    override fun onMenuItemSelected(item: MenuItem, entity: BottomBarViewEntity): Boolean {
        // The fragment is null when the context is not an AppCompatActivity.
        val fragment = (context as? AppCompatActivity)?.supportFragmentManager?.currentFragment()
        // When the item does not handle the click, the current fragment is scrolled to top if it
        // supports that, and false is returned.
        return if (entity.itemFor(item.itemId).handleClick(fragment)) {
            true
        } else {
            (fragment as? ScrollableToTopComponent)?.scrollToTop()
            false
        }
    }
}
