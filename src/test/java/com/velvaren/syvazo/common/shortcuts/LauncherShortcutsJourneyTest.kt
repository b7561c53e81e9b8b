package com.velvaren.syvazo.common.shortcuts

import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvaren.syvazo.authentication.LoginForm
import com.velvaren.syvazo.authentication.login.view.LoginFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.search.product.entry.view.ProductSearchFragment
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The launcher's shortcuts that the app adds at its start, each tapped as the launcher does (its
 * launch intent to the entry activity), the first before the app has shown anything: each opens the
 * screen that the main activity's start action names (search, account, cart, the guest's login for
 * the shopping list, which signed in goes on to the user's list); signed in, the list shortcut opens
 * the user's list itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class LauncherShortcutsJourneyTest {

    private val app = RunningApp()

    /** The cart's endless loading animation would otherwise keep the looper from resting. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun eachShortcutOpensItsScreen() {
        // The app adds its shortcuts as it starts; a new user taps Search first, before any screen
        // of the app has opened, and goes through the onboarding and the consents.
        val shortcuts = generateSequence { app.idle(); Thread.sleep(10); ShortcutManagerCompat.getDynamicShortcuts(app.app) }
            .take(1_000).first { it.size == 4 }
        app.home(shortcuts.single { it.id == "shortcut_search_id" }.intent)
        check(app.closedStartupScreens.any { it.javaClass.simpleName == "GdprAcceptanceSheet" }) { "the consents not asked: ${app.closedStartupScreens}" }
        // The start's info pop-up, which opens over search when the consents were answered before the app decided on it.
        app.closeInfoPopUp()
        awaitShown("the search shortcut", ProductSearchFragment::class.java)
        listOf(
            "shortcut_subscription_dashboard_id" to AccountFragment::class.java,
            "shortcut_cart_browser_id" to CartBrowserFragment::class.java,
            "shortcut_shopping_list_id" to LoginFragment::class.java,
        ).forEach { (id, screen) ->
            app.open(shortcuts.single { it.id == id }.intent)
            awaitShown("the $id shortcut", screen)
        }
        // Signed in on that form, the app goes on to the user's list; signed in, the shortcut opens it.
        LoginForm.signIn(app)
        awaitShown("the login for the list", UserShoppingListDetailsFragment::class.java)
        app.open(shortcuts.single { it.id == "shortcut_cart_browser_id" }.intent)
        awaitShown("the cart shortcut", CartBrowserFragment::class.java)
        app.open(shortcuts.single { it.id == "shortcut_shopping_list_id" }.intent)
        awaitShown("the signed-in user's list shortcut", UserShoppingListDetailsFragment::class.java)
        app.awaitOrFail("the user's own list") {
            app.activity.findViewById<TextView>(com.velvaren.syvazo.shoppinglist.R.id.shopping_list_name)?.text == "Na prezent"
        }
    }

    /** Waits until [screen] shows, and checks that it stays in front while the app settles. */
    private fun awaitShown(what: String, screen: Class<out Fragment>) {
        app.awaitOrFail("$what opens ${screen.simpleName}", 30_000) { shown(screen) }
        check(!app.await(3_000) { !shown(screen) }) { "$what: ${screen.simpleName} left for ${app.activity}, ${app.screen}" }
    }

    /** The screen stands in the top activity, or the activity was opened for it. */
    private fun shown(screen: Class<out Fragment>) =
        (app.activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { screen.isInstance(it) && it.isResumed } ||
            app.activity.intent.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS) == screen.name

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
