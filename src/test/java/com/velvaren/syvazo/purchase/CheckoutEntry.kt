package com.velvaren.syvazo.purchase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.categories.view.ProductCategoryListFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.infopopup.view.InfoPopUpFragment
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.search.product.result.view.SearchResultsFragment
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
        if (app.await(5_000) { app.screen is InfoPopUpFragment }) app.screen!!.requireView().requireViewById<View>(R.id.infoPopUpCloseButton).performClick()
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
        app.activity.requireViewById<View>(NavigationItem.CATEGORIES.menuItemId()).performClick()
        tap(app, category) { it is ProductCategoryListFragment }
        tap(app, title) { it is SearchResultsFragment }
        app.awaitOrFail("$title's page", 20_000) {
            val page = (app.screen as? ProductFragment)?.view
            page?.findViewById<TextView>(R.id.product_title)?.text?.toString() == title &&
                page.findViewById<View>(R.id.product_add_to_cart)?.let { "Add to cart" in ScreenTexts.of(it) } == true
        }
        ScreenTexts.click((app.screen as ProductFragment).requireView().requireViewById<View>(R.id.product_add_to_cart), "Add to cart")
        app.awaitOrFail("$title in the shop's cart", 20_000) { offer in RunningApp.backend.shop.cart(cartId(app)).lines.keys }
    }

    /** Taps the bottom bar's cart tab. */
    fun openCart(app: RunningApp) = app.activity.requireViewById<View>(NavigationItem.CART.menuItemId()).performClick()

    /** Taps the nearest clickable view around the text view that shows [text] once the screen on top is one that [screen] takes. */
    private fun tap(app: RunningApp, text: String, screen: (Fragment?) -> Boolean) {
        fun find(view: View): View? =
            if (view is TextView && view.text.toString() == text) view else (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        fun lists(view: View): Sequence<RecyclerView> = if (view is RecyclerView) sequenceOf(view) else (view as? ViewGroup)?.children?.flatMap(::lists).orEmpty()
        // A row below the screen's end comes up as the user scrolls its list down.
        app.awaitOrFail(text, 20_000) {
            val view = app.screen.takeIf(screen)?.view
            view != null && (find(view) != null || false.also { lists(view).forEach { it.scrollBy(0, it.height / 2) } })
        }
        generateSequence(find(app.screen!!.requireView())) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** Opens the payment methods from [form] by its payment row (the method chosen, [row]) and taps [method] there. */
    fun choosePayment(app: RunningApp, form: Activity, method: String, row: String = app.app.getString(R.string.purchase_form_choose_payment)) {
        ScreenTexts.click(app.root, row)
        app.awaitOrFail("the payment methods", 20_000) { app.activity !== form && ScreenTexts.scrollTo({ app.root }, method) }
        ScreenTexts.click(app.root, method)
    }

    fun cartId(app: RunningApp) = app.get<RetrieveCartId>()()!!.value
}
