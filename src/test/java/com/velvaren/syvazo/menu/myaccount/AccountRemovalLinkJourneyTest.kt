package com.velvaren.syvazo.menu.myaccount

import android.content.Intent
import android.net.Uri
import android.view.View
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.feature.account.AccountTab
import com.velvaren.syvazo.feature.account.shows
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.menu.R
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
 * The account tab shows the shop's recommended products to a guest and, once signed in, to the user;
 * the signed-in user on the account tab opens an account removal link that has expired: the removal
 * screen says so, and its "back to start" button leads to home with the screens behind it cleared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class AccountRemovalLinkJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock: the account's loading animation would ask for frame after frame. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun backToStartFromAnExpiredLinkLeadsHome() {
        app.home()
        app.closeInfoPopUp()
        AccountTab.open(app)
        awaitRecommendedProduct("as guest")
        app.signIn()
        app.activity.requireViewById<View>(NavigationItem.HOME.menuItemId()).performClick()
        app.awaitOrFail("home") { app.shows(HomeFragment::class.java) }
        AccountTab.open(app)
        awaitRecommendedProduct("signed in")

        app.open(app.resolved(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/konto/usuwanie?token=stary"))
            .addCategory(Intent.CATEGORY_BROWSABLE)))
        app.awaitOrFail("the expired link's removal screen", 30_000) { "Link wygasł" in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, app.app.getString(R.string.t0))
        app.awaitOrFail("home, with the account behind it cleared", 20_000) {
            app.shows(HomeFragment::class.java) && !app.shows(AccountFragment::class.java) && "Link wygasł" !in ScreenTexts.of(app.root)
        }
    }

    /** The account's recommended products show the first product of the shop's first home box. */
    private fun awaitRecommendedProduct(who: String) =
        app.awaitOrFail("a recommended product of the shop, $who", 30_000) { ScreenTexts.scrollTo({ app.root }, "Wsiąść do pociągu") }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
