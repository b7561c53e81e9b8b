package com.velvaren.syvazo.product.view

import android.view.View
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.categories.CategoryProducts
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.product.outlet.offers.view.OutletOffersFragment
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
 * that seller's price; each page names its offer's seller. Dobble's outlet entry opens its outlet
 * offers, whose Antykwariat Pod Lipą's offer opens the page with that offer, which goes to the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class OtherOfferJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun anotherSellersOrAnOutletOfferOpensThePageWithThatOffer() {
        app.home()
        // Home opens the shop's info pop-up over itself: the user closes it.
        app.closeInfoPopUp()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        CategoryProducts.open(app, "Lalka")
        val first = app.screen as ProductFragment
        app.awaitOrFail("the first offer's price and seller") { price(first).contains("24,50") && seller(first) == "Antykwariat Pod Lipą" }
        val offers = first.requireView().requireViewById<androidx.compose.ui.platform.ComposeView>(R.id.product_other_offers)
        assertTrue(ScreenTexts.awaitText({ offers }, "Velvaren").toString(), "Velvaren" in ScreenTexts.of(offers))
        // The row's action icon opens the offer.
        ScreenTexts.clickIcon(offers)
        app.awaitOrFail("Lalka's page with Velvaren's price", 20_000) {
            val page = app.screen as? ProductFragment
            page != null && page !== first && price(page).contains("39,99") && seller(page) == "Velvaren"
        }

        CategoryProducts.open(app, "Dobble", "Gry planszowe")
        app.awaitOrFail("Dobble's outlet entry") { app.screen?.view?.findViewById<View>(R.id.product_outlet) != null }
        app.screen!!.requireView().requireViewById<View>(R.id.product_outlet).performClick()
        app.awaitOrFail("the outlet offers") { app.screen is OutletOffersFragment && "Antykwariat Pod Lipą" in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, "Antykwariat Pod Lipą")
        app.awaitOrFail("the outlet offer's page", 20_000) {
            (app.screen as? ProductFragment)?.let { price(it).contains("39,90") && seller(it) == "Antykwariat Pod Lipą" } == true
        }
        val button = app.screen!!.requireView().requireViewById<View>(R.id.product_add_to_cart)
        assertTrue(ScreenTexts.isEnabled(button, "Add to cart"))
        ScreenTexts.click(button, "Add to cart")
        app.awaitOrFail("the outlet offer in the shop's cart", 20_000) {
            app.get<RetrieveCartId>()()?.let { "2002-O1" in RunningApp.backend.shop.cart(it.value).lines.keys } == true
        }
    }

    private fun price(page: ProductFragment) = page.view?.findViewById<TextView>(R.id.product_price)?.text?.toString().orEmpty()

    private fun seller(page: ProductFragment) = page.view?.findViewById<TextView>(R.id.product_merchant)?.text?.toString()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackends() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackends() = RunningApp.stopBackends()
    }
}
