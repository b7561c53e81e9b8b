package com.velvaren.syvazo.cartstate

import android.view.View
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.BottomBarView
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.infopopup.view.InfoPopUpFragment
import com.velvaren.syvazo.domain.destination.CartDestination
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, as a new user: two products, each opened on its page (the navigator's product
 * route), are added to the cart from there (the mini cart at the shop); the shop's cart holds both
 * offers, the bottom bar's cart tab counts both, and the cart screen (the navigator's cart route)
 * shows both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class CartJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun twoProductsAddedFromTheirPagesShowInTheCart() {
        app.home()
        // Home opens the shop's info pop-up over itself: the user closes it.
        if (app.await(5_000) { app.screen is InfoPopUpFragment }) app.screen!!.requireView().requireViewById<View>(R.id.infoPopUpCloseButton).performClick()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        addFromItsPage(ProductId("1001"), "Lalka", "1001-2")
        addFromItsPage(ProductId("2001"), "Wsiąść do pociągu", "2001-1")

        assertEquals(setOf("1001-2", "2001-1"), shopCart())
        app.awaitOrFail("the cart tab counts both") {
            app.activity.findViewById<BottomBarView>(R.id.app_main_bottom_bar)?.getBadge(NavigationItem.CART.menuItemId())?.number == 2
        }
        app.get<AppNavigator>().openDestination(CartDestination)
        app.awaitOrFail("the cart with both products", 20_000) {
            app.screen is CartBrowserFragment && ScreenTexts.of(app.root).containsAll(listOf("Lalka", "Wsiąść do pociągu"))
        }
    }

    /** Opens the product's page (the navigator's product route), adds it to the cart there until the shop's cart holds its [offer]. */
    private fun addFromItsPage(id: ProductId, title: String, offer: String) {
        app.get<AppNavigator>().openProduct(id)
        app.awaitOrFail("$title's page", 20_000) {
            val page = (app.screen as? ProductFragment)?.view
            page?.findViewById<TextView>(R.id.product_title)?.text?.toString() == title &&
                page.findViewById<View>(R.id.product_add_to_cart)?.let { "Add to cart" in ScreenTexts.of(it) } == true
        }
        ScreenTexts.click((app.screen as ProductFragment).requireView().requireViewById<View>(R.id.product_add_to_cart), "Add to cart")
        app.awaitOrFail("$title in the shop's cart", 20_000) { offer in shopCart() }
    }

    /** The offers in the shop's cart whose id the app keeps. */
    private fun shopCart(): Set<String> = app.get<RetrieveCartId>()()?.let { RunningApp.backend.shop.cart(it.value).lines.keys }.orEmpty()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
