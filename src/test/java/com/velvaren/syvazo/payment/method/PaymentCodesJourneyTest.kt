/*
 * Walks a whole checkout in the running app against the shared stub backends. It opens the
 * purchase form, chooses first the digital gift card and then the e-card on it, and places the
 * order. Each code screen is driven through its view binding. Refusals checked on the device are
 * recorded at once in boolean lists and asserted only at the end. The shop's refusals go through
 * refusedByTheShop, which leaves the form and comes back to the same form activity. The backend's
 * cart and order records are read directly to check what the shop stored.
 */
package com.velvaren.syvazo.payment.method

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.error.business.view.BusinessErrorFragment
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.payment.databinding.MeaPaymentFragmentDigitalGiftCardBinding
import com.velvaren.syvazo.payment.databinding.MeaPaymentFragmentEcardBinding
import com.velvaren.syvazo.payment.method.view.PaymentDetailsDigitalGiftCardFragment
import com.velvaren.syvazo.payment.method.view.PaymentDetailsEcardFragment
import com.velvaren.syvazo.purchase.CheckoutEntry
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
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
 * Paying with a code, from the start: on the purchase form's payment methods the digital gift card
 * screen refuses a card without its scratch code; a wrong scratch code goes to the shop, which refuses
 * it (its error screen), and the right one the shop holds for the form's order; then the e-card screen
 * refuses an empty code, the shop a wrong one, and with the right one the order placed is paid by the
 * e-card as far as its balance covers, the payment carrying its code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class PaymentCodesJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theShopRefusesAWrongCodeAndTheRightEcardPaysTheOrder() {
        // The backend's shop model, read directly for the cart's chosen method and for the placed
        // order.
        val shop = RunningApp.backend.shop
        val form = CheckoutEntry.purchaseForm(app)
        val cart = CheckoutEntry.cartId(app)

        CheckoutEntry.choosePayment(app, form, "Cyfrowa karta podarunkowa")
        app.awaitOrFail("the digital gift card screen", 20_000) { app.screen is PaymentDetailsDigitalGiftCardFragment }
        val card = MeaPaymentFragmentDigitalGiftCardBinding.bind(app.screen!!.requireView())
        card.codeInput.setText("7000000000001")
        card.submitButton.performClick()
        app.idle(200)
        // Recorded now and asserted at the end: the app is still on the card screen, the number
        // field has no error and the scratch code field has one.
        val cardRefused = listOf(app.screen is PaymentDetailsDigitalGiftCardFragment, card.codeInput.error == null, card.secondaryInput.error != null)
        // A wrong scratch code, so submitting now reaches the shop.
        card.secondaryInput.setText("x")
        refusedByTheShop(form, card.submitButton)
        // The back press after the refusal returned to the form, so the screen is chosen again and
        // bound afresh, because the earlier binding belongs to the old view.
        CheckoutEntry.choosePayment(app, form, "Cyfrowa karta podarunkowa")
        app.awaitOrFail("the digital gift card screen again", 20_000) { app.screen is PaymentDetailsDigitalGiftCardFragment }
        MeaPaymentFragmentDigitalGiftCardBinding.bind(app.screen!!.requireView()).run {
            codeInput.setText("7000000000001")
            secondaryInput.setText("ABCD-1234")
            submitButton.performClick()
        }
        // Done only when the form is current, the shop's cart records the method as DGC and the
        // form shows the method's name.
        app.awaitOrFail("the digital gift card at the shop", 20_000) { app.activity === form && shop.cart(cart).purchaseOrder.paymentMethodId == "DGC" && "Cyfrowa karta podarunkowa" in ScreenTexts.of(app.root) }

        CheckoutEntry.choosePayment(app, form, "E-karta", row = "Cyfrowa karta podarunkowa")
        app.awaitOrFail("the e-card screen", 20_000) { app.screen is PaymentDetailsEcardFragment }
        val ecard = MeaPaymentFragmentEcardBinding.bind(app.screen!!.requireView())
        // Submitted with the code field empty, and checked below without involving the shop.
        ecard.submitButton.performClick()
        app.idle(200)
        val ecardRefused = listOf(app.screen is PaymentDetailsEcardFragment, ecard.ecardInput.error != null)
        ecard.ecardInput.setText("ZLY-KOD-0000")
        refusedByTheShop(form, ecard.submitButton)
        CheckoutEntry.choosePayment(app, form, "E-karta", row = "Cyfrowa karta podarunkowa")
        app.awaitOrFail("the e-card screen again", 20_000) { app.screen is PaymentDetailsEcardFragment }
        MeaPaymentFragmentEcardBinding.bind(app.screen!!.requireView()).run {
            ecardInput.setText("EK-5566-7788")
            submitButton.performClick()
        }
        // The same wait as for the gift card, now for ECARD.
        app.awaitOrFail("the e-card at the shop", 20_000) { app.activity === form && shop.cart(cart).purchaseOrder.paymentMethodId == "ECARD" && "E-karta" in ScreenTexts.of(app.root) }

        // Submits the form, waits for the summary's place-order button to exist, then taps it.
        ScreenTexts.click(app.root, app.app.getString(R.string.purchase_form_submit))
        app.awaitOrFail("the summary's button", 20_000) { app.activity.findViewById<View>(R.id.summary_place_order) != null }
        app.activity.requireViewById<View>(R.id.summary_place_order).performClick()
        val user = shop.users.first { it["email"] == "jan@example.com" }
        // Waits until the shop holds exactly one order for the test account and that order has a
        // payment.
        app.awaitOrFail("the placed order's payment", 20_000) { shop.ordersOf(user).singleOrNull()?.payments?.isNotEmpty() == true }

        val order = shop.ordersOf(user).single()
        assertEquals(listOf(true, true, true), cardRefused)
        assertEquals(listOf(true, true), ecardRefused)
        assertEquals("ECARD", order.paymentMethodId)
        // The whole total is charged to the e-card's code, so here its balance covers the order.
        assertEquals(mapOf("EK-5566-7788" to order.totalCost), order.giftCardCharges)
        // The payment record carries the chosen code under chosenEcardCode.
        assertEquals("EK-5566-7788", (order.payments.single()["chosenPaymentMethod"] as Map<*, *>)["chosenEcardCode"])
    }

    /** Taps the code screen's [submit]: the shop refuses the code, whose error screen shows; back from it to [form]. */
    private fun refusedByTheShop(form: Activity, submit: View) {
        // Requires the button to be enabled before the tap, so a refusal seen after it comes from
        // the shop rather than from the form.
        assertTrue(submit.isEnabled)
        submit.performClick()
        app.awaitOrFail("the shop's refusal", 20_000) { app.screen is BusinessErrorFragment }
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("the purchase form again", 20_000) { app.activity === form }
    }

    /**
     * The backends start once before the class's tests and stop after all of them, so every test
     * shares them, while RunningApp is closed after each test.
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
