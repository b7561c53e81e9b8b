package com.velvaren.syvazo.purchase

import android.app.Activity
import android.view.View
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.categories.CategoryProducts
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.start.RunningApp

/**
 * The purchase form reached as its user reaches it, from home: signed in as the backend's user
 * (whose address the shop holds), Pan Tadeusz added from its page (reached from the categories
 * tab), the cart tab, the cart's button; and the payment methods screen that the form opens, with a
 * method tapped there.
 */
object CheckoutEntry {

    /** The form's activity, once it shows its delivery. */
    fun purchaseForm(app: RunningApp): Activity {
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        addFromItsPage(app, "Książki", "Pan Tadeusz", "1003-1")
        openCart(app)
        app.awaitOrFail("the cart's line", 20_000) { app.screen is CartBrowserFragment && "Pan Tadeusz" in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, app.app.getString(R.string.cart_browser_submit))
        app.awaitOrFail("the purchase form", 20_000) { "Kurier" in ScreenTexts.of(app.root) }
        return app.activity
    }

    /**
     * Opens [title]'s page by taps (the categories tab, its [category], its row in the listing) and
     * adds it to the cart there until the shop's cart holds its [offer].
     */
    fun addFromItsPage(app: RunningApp, category: String, title: String, offer: String) {
        CategoryProducts.open(app, title, category)
        app.awaitOrFail("$title's button", 20_000) {
            (app.screen as? ProductFragment)?.view?.findViewById<View>(R.id.product_add_to_cart)?.let { "Add to cart" in ScreenTexts.of(it) } == true
        }
        ScreenTexts.click((app.screen as ProductFragment).requireView().requireViewById<View>(R.id.product_add_to_cart), "Add to cart")
        app.awaitOrFail("$title in the shop's cart", 20_000) { offer in RunningApp.backend.shop.cart(cartId(app)).lines.keys }
    }

    /** Taps the bottom bar's cart tab. */
    fun openCart(app: RunningApp) = app.activity.requireViewById<View>(NavigationItem.CART.menuItemId()).performClick()

    /** Opens the payment methods from [form] by its payment row (the method chosen, [row]) and taps [method] there. */
    fun choosePayment(app: RunningApp, form: Activity, method: String, row: String = app.app.getString(R.string.purchase_form_choose_payment)) {
        ScreenTexts.click(app.root, row)
        app.awaitOrFail("the payment methods", 20_000) { app.activity !== form && ScreenTexts.scrollTo({ app.root }, method) }
        ScreenTexts.click(app.root, method)
    }

    fun cartId(app: RunningApp) = app.get<RetrieveCartId>()()!!.value
}
