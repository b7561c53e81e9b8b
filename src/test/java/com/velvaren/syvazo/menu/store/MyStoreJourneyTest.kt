package com.velvaren.syvazo.menu.store

import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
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
 * My store from the start, signed in: the settings (the account tab's settings icon, which a tablet's
 * screen shows) show the store that the user chose at the shop, as the shop sends the user's stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class, qualifiers = "w700dp-h3000dp")
class MyStoreJourneyTest {

    private val app = RunningApp()

    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun theSettingsShowTheStoreTheUserChoseAtTheShop() {
        app.home()
        app.signIn()
        // The start's info pop-up is closed first.
        app.closeInfoPopUp()
        app.activity.findViewById<android.view.View>(NavigationItem.ACCOUNT.menuItemId())!!.performClick()
        val settingsIcon = app.app.getString(com.velvaren.syvazo.feature.account.R.string.A)
        app.awaitOrFail("the account's settings icon", 30_000) { runCatching { ScreenTexts.clickDescribed(app.root, settingsIcon) }.getOrDefault(false) }
        val settings = ScreenTexts.awaitText({ app.root }, "Salon Warszawa Centrum")
        check("Salon Warszawa Centrum" in settings) { "${app.screen}: $settings" }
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
