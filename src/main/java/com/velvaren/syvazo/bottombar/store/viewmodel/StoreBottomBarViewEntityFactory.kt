/*
 * Builds the store mode's initial bottom bar entity: three tabs, each opening a store mode screen
 * through the app navigator.
 */
package com.velvaren.syvazo.bottombar.store.viewmodel

import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.BottomBarItemViewEntity
import com.velvaren.syvazo.bottombar.base.StoreBottomBarViewEntity
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.domain.store.analytics.StoreModeScreenName

/** Builds the store mode's bar: the store's home, the product scanner and the store cart. */
class StoreBottomBarViewEntityFactory(private val navigator: AppNavigator) {

    /**
     * The other fields keep the entity's defaults: STORE_HOME selected, the bar visible and a cart
     * count of zero.
     */
    fun createInitial(): StoreBottomBarViewEntity = StoreBottomBarViewEntity(
        items = listOf(
            tab(NavigationItem.STORE_HOME, R.string.bottom_bar_store_home, StoreModeScreenName.HOME_WITH_STORE),
            tab(NavigationItem.STORE_SCANNER, R.string.bottom_bar_store_scanner, StoreModeScreenName.PRODUCT_SCANNER),
            tab(NavigationItem.STORE_CART, R.string.bottom_bar_store_cart, StoreModeScreenName.CART_MAIN),
        ),
    )

    /**
     * The click ignores the fragment it is given and returns true, so BottomBarView treats the tap
     * as handled and selects the tab.
     */
    private fun tab(item: NavigationItem, title: Int, screen: StoreModeScreenName) =
        BottomBarItemViewEntity(item, Label.of(title)) {
            navigator.openStoreModeScreen(screen)
            true
        }
}
