package com.velvaren.syvazo.product.view

import android.view.View
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.categories.CategoryProducts
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.infopopup.view.InfoPopUpFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Lalka's page (from the categories tab) shows the cheapest offer, Antykwariat Pod Lipą's 24,50;
 * another seller's offer under "Inne oferty" (Velvaren's 39,99) tapped opens Lalka's page with
 * that seller's price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class OtherOfferJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun anotherSellersOfferOpensThePageWithItsPrice() {
        app.home()
        // Home opens the shop's info pop-up over itself: the user closes it.
        if (app.await(5_000) { app.screen is InfoPopUpFragment }) app.screen!!.requireView().requireViewById<View>(R.id.infoPopUpCloseButton).performClick()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        CategoryProducts.open(app, "Lalka")
        val first = app.screen as ProductFragment
        app.awaitOrFail("the first offer's price") { price(first).contains("24,50") }
        val offers = first.requireView().requireViewById<androidx.compose.ui.platform.ComposeView>(R.id.product_other_offers)
        assertTrue(ScreenTexts.awaitText({ offers }, "Velvaren").toString(), "Velvaren" in ScreenTexts.of(offers))
        // The row's action icon opens the offer.
        ScreenTexts.clickIcon(offers)
        app.awaitOrFail("Lalka's page with Velvaren's price", 20_000) {
            val page = app.screen as? ProductFragment
            page != null && page !== first && price(page).contains("39,99")
        }
    }

    private fun price(page: ProductFragment) = page.view?.findViewById<TextView>(R.id.product_price)?.text?.toString().orEmpty()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackends() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackends() = RunningApp.stopBackends()
    }
}
