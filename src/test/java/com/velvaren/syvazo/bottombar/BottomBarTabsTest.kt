/*
 * Checks bottom bar tabs under Robolectric in two ways: a store bar bound straight to a view
 * entity, and the standard bar's entity built by its factory over a mocked navigator. In the store
 * case each tab's click lambda records its item and returns whether it handles the tap, so the
 * test sees both which screens were asked to open and whether the selection moved.
 */
package com.velvaren.syvazo.bottombar

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.ModuleNavigator
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.BottomBarItemViewEntity
import com.velvaren.syvazo.bottombar.base.StoreBottomBarViewEntity
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.bottombar.store.view.StoreBottomBarView
import com.velvaren.syvazo.bottombar.standard.viewmodel.StandardBottomBarFactory
import com.velvaren.syvazo.cartstate.model.MiniCartState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.NavigationItem
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomBarTabsTest {

    @Test
    fun aTappedTabOpensItsScreenAndIsSelectedUnlessItDeclines() {
        // Material views require a Material Components theme, so the application context is
        // wrapped in one.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents_Light)
        val opened = mutableListOf<NavigationItem>()
        // A tab returning false tells the bar to keep its current selection, which the last
        // assertion relies on.
        fun tab(item: NavigationItem, handles: Boolean = true) =
            BottomBarItemViewEntity(item, Label.of(item.name)) { opened += item; handles }
        val bar = StoreBottomBarView(context, Robolectric.buildAttributeSet().build())
        bar.bindEntity(
            StoreBottomBarViewEntity(
                items = listOf(
                    tab(NavigationItem.STORE_HOME),
                    tab(NavigationItem.STORE_SCANNER, handles = false),
                    tab(NavigationItem.STORE_CART),
                ),
                cartCount = 2,
            )
        )
        assertEquals(NavigationItem.STORE_HOME.menuItemId(), bar.selectedItemId)
        assertEquals(2, bar.getBadge(NavigationItem.STORE_CART.menuItemId())?.number)

        // Setting selectedItemId runs the same listener as a tap: CART handles it and becomes
        // selected, then SCANNER is opened but declines, so both are recorded and CART stays
        // selected.
        bar.selectedItemId = NavigationItem.STORE_CART.menuItemId()
        bar.selectedItemId = NavigationItem.STORE_SCANNER.menuItemId()

        assertEquals(listOf(NavigationItem.STORE_CART, NavigationItem.STORE_SCANNER), opened)
        assertEquals(NavigationItem.STORE_CART.menuItemId(), bar.selectedItemId)
    }

    @Test
    fun theMainBarsFavouritesTabOpensTheUsersShoppingList() {
        val navigator = mockk<ModuleNavigator>(relaxed = true)
        val bar = StandardBottomBarFactory(navigator).createViewEntity(NavigationItem.HOME, true, false, MiniCartState.NotLoaded)
        // No view is passed; only the navigator call is checked.
        bar.items.single { it.item == NavigationItem.FAVOURITES }.handleClick(null)
        verify { navigator.openShoppingListsLogin() }
    }
}
