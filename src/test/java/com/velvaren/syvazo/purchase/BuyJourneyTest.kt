package com.velvaren.syvazo.purchase

import android.app.Activity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.cartstate.usecase.RetrieveCartId
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.purchase.common.cart.changed.view.CartValueChangedSheet
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import com.velvaren.syvazo.purchase.form.main.model.datastore.proto.PurchaseFormSettingsCache
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormFragment
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Buying, from the start, signed in as the backend's user who has no delivery address yet: two
 * products added from their pages stand in the cart with their prices and total, a line's quantity
 * raised there reaches the shop, the purchase form with the address it refuses to go on without
 * (scrolling to it, with nothing thrown uncaught, which on a device ends the app), its delivery
 * method, a gift card to pay with (the form's amount to pay is what the placed order costs,
 * delivery included, and no "cart value changed" sheet shows), the summary that places the order,
 * the result page that shows the order unpaid, and its "Przejdź do zakupów" to home, with the bar
 * marking home, the purchase's screens closed. Back on the form leads to the cart. Analytics count
 * the address form and the gift card sheet as shown when they open and as filled in once saved or
 * accepted, and the shop's banner on home as seen, not tapped. The form's settings kept on disk read
 * back with the Premium encouragement as the shop sent it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class BuyJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun twoProductsAreBoughtWithAGiftCardAndTheOrderWaitsForItsPayment() {
        val shop = RunningApp.backend.shop
        val user = shop.users.first { it["email"] == "jan@example.com" }
        synchronized(user) { shop.addresses(user).clear() }
        val uncaught = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        app.awaitOrFail("home", 10_000) { app.screen is HomeFragment }
        CheckoutEntry.addFromItsPage(app, "Książki", "Pan Tadeusz", "1003-1")
        CheckoutEntry.addFromItsPage(app, "Gry planszowe", "Wsiąść do pociągu", "2001-1")

        CheckoutEntry.openCart(app)
        app.awaitOrFail("the cart's lines", 20_000) { app.screen is CartBrowserFragment && texts().containsAll(listOf("Pan Tadeusz", "Wsiąść do pociągu")) }
        val cart = texts().map { it.replace('\u00A0', ' ') }
        ScreenTexts.click(app.root, "+", 0)
        app.awaitOrFail("a raised quantity at the shop") { shop.cart(cartId()).lines.values.any { it.quantity == 2 } }
        app.awaitOrFail("the raised quantity in the cart") { "2 szt." in texts() }
        ScreenTexts.click(app.root, app.app.getString(R.string.cart_browser_submit))

        // No address yet: the form opens the address form; the user leaves it, and the form refuses to
        // go on to the summary until an address is given there (the form refuses one without a street).
        app.awaitOrFail("the address form", 20_000) { app.activity.findViewById<View>(R.id.address_form_save) != null }
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("the form without an address", 20_000) { app.activity.findViewById<View>(R.id.address_form_save) == null && "Kurier" in texts() }
        // Back on the form: the cart again (nothing thrown), whose button opens the form once more.
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("the cart again", 20_000) { app.screen is CartBrowserFragment && "Pan Tadeusz" in texts() }
        assertTrue(ScreenTexts.isEnabled(app.root, app.app.getString(R.string.cart_browser_submit)))
        ScreenTexts.click(app.root, app.app.getString(R.string.cart_browser_submit))
        app.awaitOrFail("the address form once more", 20_000) { app.activity.findViewById<View>(R.id.address_form_save) != null }
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("the form once more", 20_000) { app.activity.findViewById<View>(R.id.address_form_save) == null && "Kurier" in texts() }
        val form = app.activity
        ScreenTexts.click(app.root, app.app.getString(R.string.purchase_form_submit))
        val refusedToGoOn = !app.await(2_000) { app.activity !== form }
        ScreenTexts.click(app.root, app.app.getString(com.velvaren.syvazo.purchase.R.string.G0))
        app.awaitOrFail("the address form again", 20_000) { app.activity.findViewById<View>(R.id.address_form_save) != null }
        fun fill(id: Int, text: String) = app.activity.requireViewById<VelvarenEditText>(id).setText(text)
        fill(R.id.address_form_first_name, "Jan")
        fill(R.id.address_form_last_name, "Kowalski")
        fill(R.id.address_form_house_number, "5")
        fill(R.id.address_form_postal_code, "00-950")
        fill(R.id.address_form_city, "Warszawa")
        fill(R.id.address_form_phone_number, "500600700")
        app.activity.requireViewById<View>(R.id.address_form_save).performClick()
        app.idle(200)
        val refused = shop.addresses(user).isEmpty()
        fill(R.id.address_form_street, "Polna")
        app.activity.requireViewById<View>(R.id.address_form_save).performClick()
        app.awaitOrFail("the form with its address", 20_000) { "Kurier" in texts() }

        // The delivery method, chosen on its screen.
        app.awaitOrFail("the form", 20_000) { app.activity === form }
        ScreenTexts.click(app.root, "Kurier")
        val methods = awaitAbove(form, "the delivery methods")
        app.awaitOrFail("the methods listed") { "Odbiór w salonie" in texts() }
        ScreenTexts.click(app.root, "Kurier")
        backTo(form, methods)
        app.awaitOrFail("the delivery kept at the shop", 20_000) { shop.cart(cartId()).purchaseOrder.deliveries[1L] == "COURIER" }

        // The gift card, on the payment methods screen's sheet.
        ScreenTexts.click(app.root, app.app.getString(R.string.purchase_form_choose_payment))
        val payments = awaitAbove(form, "the payment methods")
        app.awaitOrFail("the gift card method") { "Karta podarunkowa" in texts() }
        ScreenTexts.click(app.root, "Karta podarunkowa")
        app.awaitOrFail("the gift card sheet") { app.app.getString(R.string.payment_gift_card_button) in texts() }
        ScreenTexts.type(app.root, "6000000000003", 0)
        ScreenTexts.type(app.root, "5678", 1)
        ScreenTexts.click(app.root, app.app.getString(R.string.payment_gift_card_button))
        app.awaitOrFail("the card accepted", 20_000) { "Gotowe" in texts() }
        ScreenTexts.click(app.root, "Gotowe")
        backTo(form, payments)
        app.awaitOrFail("the card on the form", 20_000) { "Karta •••• 0003" in texts() }
        val cartValueChanged = app.screen is CartValueChangedSheet
        val toPay = texts().single { it.startsWith("Do zapłaty: ") }.replace('\u00A0', ' ')
        // The form's settings as kept on disk for a restore: the shop's Premium encouragement, which has no icon, comes back so.
        val settings = app.get<PurchaseFormStatefulRepository>().value
        val restored = runBlocking { app.get<PurchaseFormSettingsCache>().run { write(settings); read() } }

        ScreenTexts.click(app.root, app.app.getString(R.string.purchase_form_submit))
        awaitAbove(form, "the summary")
        app.awaitOrFail("the summary's button", 20_000) { app.activity.findViewById<View>(R.id.summary_place_order) != null }
        app.activity.requireViewById<View>(R.id.summary_place_order).performClick()
        app.awaitOrFail("the placed order", 20_000) { shop.ordersOf(user).isNotEmpty() }
        val unpaid = app.app.getString(R.string.k1)
        app.awaitOrFail("the result page", 30_000) { app.screen?.javaClass?.simpleName == "PurchaseThankYouPageFragment" && unpaid in texts() }
        // "Przejdź do zakupów": the main screen's home with its bar; the purchase's screens are gone, back too.
        assertTrue(ScreenTexts.isEnabled(app.root, app.app.getString(R.string.cart_browser_go_shopping)))
        ScreenTexts.click(app.root, app.app.getString(R.string.cart_browser_go_shopping))
        app.awaitOrFail("home with its bar", 20_000) { app.activity is MainActivity && app.screen is HomeFragment && app.activity.requireViewById<View>(R.id.app_main_bottom_bar).isShown }
        app.idle(200)
        val homeMarked = app.activity.requireViewById<BottomNavigationView>(R.id.app_main_bottom_bar).selectedItemId == NavigationItem.HOME.menuItemId()
        val formClosed = form.isDestroyed
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val formAfterBack = app.await(2_000) { app.screen is PurchaseFormFragment }
        app.await(20_000) { events().any { "info_banner" in it.key } }
        val bannerEvents = events().map { it.key }.filter { "info_banner" in it }.distinct()

        assertTrue(cart.toString(), cart.containsAll(listOf("19,99 zł", "159,99 zł", "179,98 zł")))
        assertEquals(listOf(true, true, false, true, true, false), listOf(refusedToGoOn, refused, cartValueChanged, formClosed, homeMarked, formAfterBack))
        assertEquals(emptyList<Throwable>(), uncaught)
        val encouragements = { s: PurchaseFormSettings? -> s?.deliveriesSettings?.orders?.map { it.deliveryConfig.subscriptionEncouragement } }
        assertTrue(encouragements(settings).toString(), encouragements(settings)!!.let { it.isNotEmpty() && it.all { e -> e != null && e.icon == null } })
        assertEquals(encouragements(settings), encouragements(restored))
        val placed = shop.ordersOf(user).single()
        assertEquals("Do zapłaty: ${placed.totalCost.setScale(2).toPlainString().replace('.', ',')} zł", toPay)
        assertEquals(listOf("COURIER", "GIFT_CARD", "WAITING_FOR_PAYMENT"), listOf(placed.deliveryMethodId, placed.paymentMethodId, placed.status))
        assertEquals(setOf("1003-1", "2001-1"), placed.lines.map { it.cartItemId }.toSet())
        assertEquals(3, placed.lines.sumOf { it.quantity })
        assertEquals(mapOf("6000000000003" to java.math.BigDecimal("50.00")), placed.giftCardCharges)
        val shownThenFilledIn = listOf("view_user_form", "user_form_success")
        assertEquals(listOf(shownThenFilledIn, shownThenFilledIn, listOf("view_info_banner")),
            listOf(formEvents("delivery_address"), formEvents("gift_card_add"), bannerEvents))
    }

    private fun texts() = ScreenTexts.of(app.root)

    private fun cartId() = app.get<RetrieveCartId>()()!!.value

    private fun events() = FirebaseAnalytics.getInstance(app.app).events.toList()

    /** The shown and filled-in events that analytics got for [formType], each once, in order. */
    private fun formEvents(formType: String) = events()
        .filter { it.key in setOf("view_user_form", "user_form_success") && it.value.getString("form_type") == formType }
        .map { it.key }.distinct()

    /** Waits for the screen that [below] opens in an activity of its own. */
    private fun awaitAbove(below: Activity, what: String): Activity {
        app.awaitOrFail(what, 20_000) { app.activity !== below }
        return app.activity
    }

    /** Waits until [above] has closed over [below], which [RunningApp] hands its result, as Android does. */
    private fun backTo(below: Activity, above: Activity) {
        app.awaitOrFail("back from $above", 20_000) { app.activity === below }
        app.idle(100)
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
