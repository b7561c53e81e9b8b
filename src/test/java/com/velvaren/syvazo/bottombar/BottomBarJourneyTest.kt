package com.velvaren.syvazo.bottombar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.authentication.LoginForm
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.categories.view.ProductCategoryListFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The main bar from the start: a guest's Ulubione opens the login, after which the user's own list
 * shows. Then as the signed-in user taps it: every tab shows its title, each tab opens
 * its own screen through the bottom bar navigator (the categories list, the cart, the user's shopping
 * list, the account), and home brings home back. The bar marks the tab of the screen shown, also
 * where the shopping list opens a new main screen (after categories, after home, showing the user's
 * own list) and back on the older main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class BottomBarJourneyTest {

    private val app = RunningApp()

    /**
     * Frames come as the test runs the clock: a screen's endless loading animation (the cart's) would
     * otherwise ask for frame after frame, each moving the clock on, and never let the looper rest.
     */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun eachTabOpensItsOwnScreen() {
        app.home()
        // The info pop-up that may open over home at the start (its own main screen) is closed first.
        app.closeInfoPopUp()
        // A guest's Ulubione opens the login; signed in there, the user's own list follows, and back leads home.
        app.activity.requireViewById<View>(NavigationItem.FAVOURITES.menuItemId()).performClick()
        LoginForm.signIn(app)
        app.awaitOrFail("the list after the login") { app.screen is UserShoppingListDetailsFragment && "Na prezent" in shownTexts(app.activity.window.decorView) }
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("home") { app.screen is HomeFragment }
        val tabs = listOf(
            NavigationItem.CATEGORIES to ProductCategoryListFragment::class.java,
            NavigationItem.FAVOURITES to UserShoppingListDetailsFragment::class.java,
            NavigationItem.CART to CartBrowserFragment::class.java,
            NavigationItem.ACCOUNT to AccountFragment::class.java,
            NavigationItem.HOME to HomeFragment::class.java,
            NavigationItem.FAVOURITES to UserShoppingListDetailsFragment::class.java,
        )
        // Every tab can be seen, not only the selected one: each shows its title.
        val untitled = tabs.map { it.first }.filter { tab -> shownTexts(app.activity.requireViewById(tab.menuItemId())).isEmpty() }
        assertEquals("tabs that show no title", emptyList<NavigationItem>(), untitled)
        val marked = tabs.map { (tab, screen) ->
            app.activity.requireViewById<View>(tab.menuItemId()).performClick()
            app.awaitOrFail("the $tab tab opens ${screen.simpleName}") {
                screen.isInstance((app.activity as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isResumed })
            }
            markedTab()
        }
        // Signed in, Start then Ulubione shows the user's own list (a guest would get the login).
        val list = app.activity
        val ownList = app.await { "Na prezent" in shownTexts(list.window.decorView) }
        // Back from the list's own main screen: the older one, home, marks its own tab.
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("the older main screen") { app.activity !== list && app.screen is HomeFragment }
        assertEquals(tabs.map { it.first } + NavigationItem.HOME, marked + markedTab())
        assertTrue("the signed-in user's list shown", ownList)
    }

    /** The tab that the bar of the main screen in front marks, once the bar has settled. */
    private fun markedTab(): NavigationItem {
        app.idle(200)
        val id = app.activity.requireViewById<BottomNavigationView>(R.id.app_main_bottom_bar).selectedItemId
        return NavigationItem.entries.first { it.menuItemId() == id }
    }

    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> view.children.flatMap { shownTexts(it) }.toList()
        else -> emptyList()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
