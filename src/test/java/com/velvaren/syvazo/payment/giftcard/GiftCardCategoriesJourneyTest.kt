package com.velvaren.syvazo.payment.giftcard

import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.destination.GiftCardSupportedCategoriesDestination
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
 * From the start, as a new user: the gift card's categories (the navigator's route that the gift
 * card's products conflict and its links take) show the categories that the shop says the card pays for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class GiftCardCategoriesJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theCardsCategoriesShowFromTheShop() {
        app.home()
        // Home opens the shop's info pop-up over itself: the user closes it.
        app.closeInfoPopUp()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        app.get<AppNavigator>().openDestination(GiftCardSupportedCategoriesDestination("GIFT_CARD"))
        app.awaitOrFail("the gift card's categories", 20_000) {
            ScreenTexts.of(app.root).containsAll(listOf("Książki", "Gry planszowe", "Prasa", "Muzyka i filmy"))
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
