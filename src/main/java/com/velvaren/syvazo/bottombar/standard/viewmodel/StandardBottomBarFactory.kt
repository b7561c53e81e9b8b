package com.velvaren.syvazo.bottombar.standard.viewmodel

import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.BottomBarItemViewEntity
import com.velvaren.syvazo.bottombar.base.StandardBottomBarViewEntity
import com.velvaren.syvazo.cartstate.model.MiniCartState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.navigation.activity.AccountMainActivityFragmentIntent
import com.velvaren.syvazo.common.navigation.params.MainActivityFragmentIntentParams
import com.velvaren.syvazo.domain.authentication.login.UserShoppingListsBottomFavouriteLoginIntention

/**
 * Builds the main bar: home, categories, cart, favourites and account, each tab opening its screen
 * (favourites: the user's shopping list, as the first commit's bottom bar navigator opens it).
 */
class StandardBottomBarFactory(private val navigator: AppNavigator) {

    fun createViewEntity(
        previousItem: NavigationItem,
        isVisible: Boolean,
        isAccountBadgeVisible: Boolean,
        miniCart: MiniCartState,
    ): StandardBottomBarViewEntity = StandardBottomBarViewEntity(
        items = listOf(
            tab(NavigationItem.HOME, R.string.bottom_bar_home) { navigator.openHome(clearBackStack = true) },
            tab(NavigationItem.CATEGORIES, R.string.bottom_bar_categories) { navigator.openCategories() },
            tab(NavigationItem.CART, R.string.bottom_bar_cart) { navigator.openCart() },
            tab(NavigationItem.FAVOURITES, R.string.bottom_bar_favourites) {
                navigator.openShoppingListInMainActivity(intention = UserShoppingListsBottomFavouriteLoginIntention)
            },
            tab(NavigationItem.ACCOUNT, R.string.bottom_bar_account) {
                navigator.openMainActivityFragment(
                    MainActivityFragmentIntentParams(AccountMainActivityFragmentIntent, clearBackStack = true)
                )
            },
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
