package com.velvaren.syvazo.cms

import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.cms.navigation.BoxNavigator
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoArgs
import com.velvaren.syvazo.common.navigation.event.OpenBoxSponsoredAdSheet
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, as a new user: a sponsored product's ad sheet (opened as the box navigator opens it
 * for a tapped sponsored label; no screen of the build draws that label yet) shows why the ad is
 * shown, as the shop answers for the product's ad info.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class SponsoredAdJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theAdSheetSaysWhyTheAdIsShown() {
        app.home()
        // Home opens the shop's info pop-up over itself: the user closes it.
        app.closeInfoPopUp()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        app.get<BoxNavigator>().openSponsoredAdSheet(OpenBoxSponsoredAdSheet(SponsoredAdInfoArgs("ad-2001-home")))
        app.awaitOrFail("why the ad is shown", 20_000) {
            "Reklamodawca: Rebel, który płaci za wyróżnienie produktu" in ScreenTexts.of(app.root)
        }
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
