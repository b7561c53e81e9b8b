package com.velvaren.syvazo.menu.myaccount

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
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
 * A signed-in user on the account tab opens an account removal link that has expired: the removal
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
        app.signIn()
        app.activity.requireViewById<View>(NavigationItem.ACCOUNT.menuItemId()).performClick()
        app.awaitOrFail("the account", 20_000) { shows(AccountFragment::class.java) }

        app.open(app.resolved(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/konto/usuwanie?token=stary"))
            .addCategory(Intent.CATEGORY_BROWSABLE)))
        app.awaitOrFail("the expired link's removal screen", 30_000) { "Link wygasł" in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, app.app.getString(R.string.t0))
        app.awaitOrFail("home, with the account behind it cleared", 20_000) {
            shows(HomeFragment::class.java) && !shows(AccountFragment::class.java) && "Link wygasł" !in ScreenTexts.of(app.root)
        }
    }

    /** Whether the top activity shows a [type] screen, itself or inside its panel. */
    private fun shows(type: Class<out Fragment>): Boolean =
        (app.activity as? FragmentActivity)?.supportFragmentManager?.let { holds(it, type) } == true

    private fun holds(manager: FragmentManager, type: Class<out Fragment>): Boolean =
        manager.fragments.any { it.isResumed && (type.isInstance(it) || holds(it.childFragmentManager, type)) }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
