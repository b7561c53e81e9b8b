/*
 * Picks which store bottom bar item counts as previous by scanning the navigation back stack for
 * known store fragments.
 */
package com.velvaren.syvazo.bottombar.store.viewmodel

import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.navigation.NavigationBackStackState
import com.velvaren.syvazo.storemode.scanner.view.StoreProductScannerFragment
import com.velvaren.syvazo.storeonboarding.summary.view.SummaryFragment
import com.velvaren.syvazo.storepurchase.browser.view.StoreCartBrowserFragment

object StoreBottomBarPreviousItemResolver {

    fun resolvePreviousItem(navigationBackStackState: NavigationBackStackState): NavigationItem {
        // The stack is walked newest first, and the first matching fragment class wins; identity
        // comparison means subclasses of these fragments do not match.
        navigationBackStackState
            .items
            .asReversed()
            .forEach { stackItem ->
                val fragmentClass = stackItem.fragmentClass
                when {
                    fragmentClass === SummaryFragment::class.java -> return NavigationItem.STORE_HOME
                    fragmentClass === StoreProductScannerFragment::class.java -> return NavigationItem.STORE_SCANNER
                    fragmentClass === StoreCartBrowserFragment::class.java -> return NavigationItem.STORE_CART
                }
            }
        // An empty stack or one with no matching fragment falls back to store home.
        return NavigationItem.STORE_HOME
    }
}
