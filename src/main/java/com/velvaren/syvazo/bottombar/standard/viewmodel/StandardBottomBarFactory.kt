package com.velvaren.syvazo.bottombar.standard.viewmodel

import com.velvaren.syvazo.ModuleNavigator
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.BottomBarItemViewEntity
import com.velvaren.syvazo.bottombar.base.StandardBottomBarViewEntity
import com.velvaren.syvazo.cartstate.model.MiniCartState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.NavigationItem

/**
 * Builds the main bar: home, categories, cart, favourites and account, each tab opening its screen
 * through the bottom bar navigator, which reports the tap to the analytics (favourites: the user's
 * shopping list).
 */
class StandardBottomBarFactory(private val navigator: ModuleNavigator) {

    fun createViewEntity(
        previousItem: NavigationItem,
        isVisible: Boolean,
        isAccountBadgeVisible: Boolean,
        miniCart: MiniCartState,
    ): StandardBottomBarViewEntity = StandardBottomBarViewEntity(
        items = listOf(
            tab(NavigationItem.HOME, R.string.bottom_bar_home) { navigator.openHome() },
            tab(NavigationItem.CATEGORIES, R.string.bottom_bar_categories) { navigator.openCategories() },
            tab(NavigationItem.CART, R.string.bottom_bar_cart) { navigator.openCart() },
            tab(NavigationItem.FAVOURITES, R.string.bottom_bar_favourites) { navigator.openShoppingListsLogin() },
            tab(NavigationItem.ACCOUNT, R.string.bottom_bar_account) { navigator.openAccount() },
        ),
        previousItem = previousItem,
        isVisible = isVisible,
        isAccountBadgeVisible = isAccountBadgeVisible,
        cartCount = (miniCart as? MiniCartState.Loaded)?.cart?.items?.size ?: 0,
    )

    /** A tab that opens its screen and reports the tap as handled. */
    private fun tab(item: NavigationItem, title: Int, open: () -> Unit) =
        BottomBarItemViewEntity(item, Label.of(title)) {
            open()
            true
        }
}
