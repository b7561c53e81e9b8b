/*
 * Maps a navigation back stack to the bottom-bar item that should appear selected. Records are
 * scanned from the newest down, and the scan returns on the first fragment class it recognises.
 * Order history, online order details and account screens all map to ACCOUNT.
 */
package com.velvaren.syvazo.bottombar.standard.status

import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.categories.view.ProductCategoryListFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.navigation.NavigationItem.ACCOUNT
import com.velvaren.syvazo.common.navigation.NavigationItem.CART
import com.velvaren.syvazo.common.navigation.NavigationItem.CATEGORIES
import com.velvaren.syvazo.common.navigation.NavigationItem.FAVOURITES
import com.velvaren.syvazo.common.navigation.NavigationItem.HOME
import com.velvaren.syvazo.common.view.navigation.NavigationBackStackState
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.order.details.view.OnlineOrderDetailsFragment
import com.velvaren.syvazo.order.history.view.OrderHistoryFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment

class StandardBottomBarPreviousItemResolver {

    // Walks the back stack from the top and picks the item of the first screen that belongs to the bottom bar.
    fun resolvePreviousItem(backstack: NavigationBackStackState): NavigationItem {
        // asReversed gives a reversed view, so the last pushed record is checked first: for [Home,
        // Cart, an unlisted screen] the unlisted record is skipped and CART is returned.
        backstack.items
            .asReversed()
            .forEach { record ->
                when (record.fragmentClass) {
                    HomeFragment::class.java -> return HOME
                    CartBrowserFragment::class.java -> return CART
                    ProductCategoryListFragment::class.java -> return CATEGORIES
                    UserShoppingListDetailsFragment::class.java -> return FAVOURITES
                    OrderHistoryFragment::class.java -> return ACCOUNT
                    OnlineOrderDetailsFragment::class.java -> return ACCOUNT
                    AccountFragment::class.java -> return ACCOUNT
                }
            }

        // Reached on an empty back stack or when no record matches any listed fragment class.
        return HOME
    }
}
