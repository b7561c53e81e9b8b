package com.velvaren.syvazo.purchase.thankyoupage

import android.app.NotificationManager
import android.view.View
import com.velvaren.syvazo.R
import com.velvaren.syvazo.browser.view.HomeFragment
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.permission.pushnotification.enroll.view.EnrollPushNotificationsBottomSheetDialogFragment
import com.velvaren.syvazo.purchase.CheckoutEntry
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.purchasereview.view.AppReviewSheet
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.subscriptionpurchase.personal.view.LoyaltyDetailsFormSheet
import com.velvaren.syvazo.variants.view.SubscriptionVariantsSheet
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The loyalty form after an order with premium, from the start: signed in as jan, who has no
 * premium and whose account lacks a phone number, the purchase form's order offers premium; the
 * variant chosen on its sheet goes into the cart and the form asks for its terms and counts it in
 * the amount to pay; paid by a traditional transfer, the order is placed with it, unpaid, and its
 * result page asks for the app's rating, which the user gives; once the shop activates the
 * subscription the page checks the account and, as the rating prompt is no longer due, opens the
 * loyalty form. Bought again by transfer with the device's notifications off, the result page asks to
 * turn them on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class LoyaltyFormJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun anOrderWithPremiumOpensTheLoyaltyFormForAnIncompleteAccount() {
        val shop = RunningApp.backend.shop
        val user = shop.users.first { it["email"] == "jan@example.com" }
        synchronized(user) { user["phoneNumber"] = "" }
        val form = CheckoutEntry.purchaseForm(app)
        val cart = shop.cart(CheckoutEntry.cartId(app))

        ScreenTexts.click(app.root, "Dołącz do Premium")
        app.awaitOrFail("the variants sheet", 20_000) { app.screen is SubscriptionVariantsSheet && "Premium rocznie" in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, "Premium rocznie")
        val terms = "Akceptuję regulamin subskrypcji"
        app.awaitOrFail("the premium in the cart and on the form", 20_000) { cart.premium == "yearly" && app.activity === form && terms in ScreenTexts.of(app.root) }

        CheckoutEntry.choosePayment(app, form, "Przelew tradycyjny")
        app.awaitOrFail("the banks", 20_000) { "Bank Polny" in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, "Bank Polny")
        app.awaitOrFail("the transfer on the form", 20_000) { app.activity === form && "Przelew tradycyjny" in ScreenTexts.of(app.root) }
        val toPay = ScreenTexts.of(app.root).single { it.startsWith("Do zapłaty: ") }.replace('\u00A0', ' ')
        ScreenTexts.click(app.root, terms)
        ScreenTexts.click(app.root, app.app.getString(R.string.purchase_form_submit))
        app.awaitOrFail("the summary's button", 20_000) { app.activity.findViewById<View>(R.id.summary_place_order) != null }
        shop.subscriptionPaid = true
        app.activity.requireViewById<View>(R.id.summary_place_order).performClick()

        app.awaitOrFail("the rating prompt on the result page", 20_000) { app.screen is AppReviewSheet && ScreenTexts.of(app.root).isNotEmpty() }
        ScreenTexts.clickIcon(app.root)
        app.awaitOrFail("the loyalty form", 30_000) { app.screen is LoyaltyDetailsFormSheet }
        val placed = shop.ordersOf(user).single()
        val withPremium = (placed.productCost + placed.deliveryCost + java.math.BigDecimal("99.00")).setScale(2)
        assertEquals(
            listOf("BANK_TRANSFER", "yearly", "WAITING_FOR_PAYMENT", withPremium, "Do zapłaty: ${withPremium.toPlainString().replace('.', ',')} zł"),
            listOf(placed.paymentMethodId, placed.premium?.first, placed.status, placed.totalCost.setScale(2), toPay),
        )

        // Bought again by transfer, with the device's notifications off: the rating given, the result page asks to turn them on.
        shadowOf(app.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        (app.screen as LoyaltyDetailsFormSheet).dialog!!.onBackPressed()
        val goShopping = app.app.getString(R.string.cart_browser_go_shopping)
        app.awaitOrFail("the result page again", 20_000) { goShopping in ScreenTexts.of(app.root) && ScreenTexts.isEnabled(app.root, goShopping) }
        ScreenTexts.click(app.root, goShopping)
        app.awaitOrFail("home", 20_000) { app.screen is HomeFragment }
        CheckoutEntry.addFromItsPage(app, "Książki", "Pan Tadeusz", "1003-1")
        CheckoutEntry.openCart(app)
        val submit = app.app.getString(R.string.cart_browser_submit)
        app.awaitOrFail("the cart's line", 20_000) { app.screen is CartBrowserFragment && "Pan Tadeusz" in ScreenTexts.of(app.root) && ScreenTexts.isEnabled(app.root, submit) }
        ScreenTexts.click(app.root, submit)
        app.awaitOrFail("the purchase form again", 20_000) { "Kurier" in ScreenTexts.of(app.root) }
        val again = app.activity
        val row = listOf("Przelew tradycyjny", app.app.getString(R.string.purchase_form_choose_payment)).first { it in ScreenTexts.of(app.root) }
        CheckoutEntry.choosePayment(app, again, "Przelew tradycyjny", row)
        app.awaitOrFail("the banks again", 20_000) { "Bank Polny" in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, "Bank Polny")
        val order = app.app.getString(R.string.purchase_form_submit)
        app.awaitOrFail("the transfer on the form again", 20_000) { app.activity === again && "Przelew tradycyjny" in ScreenTexts.of(app.root) && ScreenTexts.isEnabled(app.root, order) }
        ScreenTexts.click(app.root, order)
        app.awaitOrFail("the summary's button again", 20_000) { app.activity.findViewById<View>(R.id.summary_place_order) != null }
        app.activity.requireViewById<View>(R.id.summary_place_order).performClick()
        app.awaitOrFail("the request to turn notifications on", 20_000) { app.screen is EnrollPushNotificationsBottomSheetDialogFragment }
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
