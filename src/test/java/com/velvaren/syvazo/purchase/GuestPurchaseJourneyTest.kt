/*
 * Drives the whole app under Robolectric against the running backends as a guest who has not
 * signed in: home, a product's page reached by tapping its title, its add button, back, the bottom
 * bar's cart tab, the cart's submit, then the login, after which the purchase form must open. Each
 * step waits on what the screen or the backend's cart shows before the next tap, so the steps
 * follow the order in which the screens appear. The backends are started once per class, and each
 * test's app is closed after it.
 */
package com.velvaren.syvazo.purchase

import android.view.View
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.authentication.LoginForm
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormFragment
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
 * A guest buys from the cart, from the start: a product tapped in home's slider and added from its
 * page stands in the cart (the bottom bar's cart tab), whose way on opens the login; signed in there
 * as the backend's user, the purchase form opens with its delivery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class GuestPurchaseJourneyTest {

    /**
     * JUnit makes one instance per test method, so each test gets a fresh running app, which
     * tearDown closes.
     */
    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aGuestsPurchaseFromTheCartOpensTheLoginAndThenThePurchaseForm() {
        // There is no signIn here, unlike the signed-in journeys: the purchase has to start as a
        // guest so that the cart's submit leads to the login.
        app.home()
        app.closeInfoPopUp()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        // Home's Bestsellery slider lists the product: the user taps it.
        app.awaitOrFail("Pan Tadeusz in home's slider", 20_000) { textView(app.root, "Pan Tadeusz") != null }
        // The wait above has just found this view, so the non-null assertion holds; the tap goes
        // to the first shown text view in depth-first order.
        textView(app.root, "Pan Tadeusz")!!.performClick()
        // The page counts as ready only when its title reads Pan Tadeusz and its add button reads
        // "Add to cart", so a page that is still loading or shows another product does not pass.
        app.awaitOrFail("the product's page", 20_000) {
            val page = (app.screen as? ProductFragment)?.view
            page?.findViewById<TextView>(R.id.product_title)?.text?.toString() == "Pan Tadeusz" &&
                page.findViewById<View>(R.id.product_add_to_cart)?.let { "Add to cart" in ScreenTexts.of(it) } == true
        }
        ScreenTexts.click((app.screen as ProductFragment).requireView().requireViewById<View>(R.id.product_add_to_cart), "Add to cart")
        // Waits on the backend, not on the screen: offer "1003-1" must be among the keys of the
        // shop's cart under the id the app stored. The cart id can still be null here, and the
        // safe call then keeps the wait going instead of throwing.
        app.awaitOrFail("the product in the shop's cart", 20_000) {
            app.get<RetrieveCartId>()()?.let { "1003-1" in RunningApp.backend.shop.cart(it.value).lines.keys } == true
        }
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // After going back from the product page, waits until the cart tab is among the activity's
        // views again before tapping it.
        app.awaitOrFail("the cart tab") { app.activity.findViewById<View>(NavigationItem.CART.menuItemId()) != null }
        app.activity.requireViewById<View>(NavigationItem.CART.menuItemId()).performClick()
        app.awaitOrFail("the cart with the product", 20_000) { app.screen is CartBrowserFragment && "Pan Tadeusz" in ScreenTexts.of(app.root) }
        // As a guest, this submit is expected to open the login rather than the purchase form.
        ScreenTexts.click(app.root, app.app.getString(R.string.cart_browser_submit))

        // Signs in on the login that the submit opened; the wait below then expects the purchase
        // form to follow without another tap.
        LoginForm.signIn(app)
        app.awaitOrFail("the purchase form with its delivery", 30_000) {
            app.screen is PurchaseFormFragment && "Kurier" in ScreenTexts.of(app.root)
        }
    }

    /** The shown text view that reads [text] under [view]. */
    private fun textView(view: View, text: String): TextView? = when {
        // A text view matches only on its exact text and only while shown, so hidden copies of the
        // title are skipped.
        view is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        // Children are searched in order, depth first, and the first match wins; views that are
        // neither text views nor groups yield null.
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The backends are shared by the whole class: started before its first test and stopped after
     * its last.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
