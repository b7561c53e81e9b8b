package com.velvaren.syvazo.payment.method

import android.view.View
import com.velvaren.syvazo.R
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Paying with a code, from the start: on the purchase form's payment methods the digital gift card
 * screen refuses a card without its scratch code and hands the card typed back, which the shop holds
 * for the form's order; then the e-card screen refuses an empty code and hands the code typed back,
 * and the order placed holds the e-card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class PaymentCodesJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theCodeScreensRefuseAnEmptyCodeAndTheOrderHoldsTheMethodChosen() {
        val shop = RunningApp.backend.shop
        val form = CheckoutEntry.purchaseForm(app)
        val cart = CheckoutEntry.cartId(app)

        CheckoutEntry.choosePayment(app, form, "Cyfrowa karta podarunkowa")
        app.awaitOrFail("the digital gift card screen", 20_000) { app.screen is PaymentDetailsDigitalGiftCardFragment }
        val card = MeaPaymentFragmentDigitalGiftCardBinding.bind(app.screen!!.requireView())
        card.codeInput.setText("7000000000001")
        card.submitButton.performClick()
        app.idle(200)
        val cardRefused = listOf(app.screen is PaymentDetailsDigitalGiftCardFragment, card.codeInput.error == null, card.secondaryInput.error != null)
        card.secondaryInput.setText("ABCD-1234")
        card.submitButton.performClick()
        app.awaitOrFail("the digital gift card at the shop", 20_000) { app.activity === form && shop.cart(cart).purchaseOrder.paymentMethodId == "DGC" && "Cyfrowa karta podarunkowa" in ScreenTexts.of(app.root) }

        CheckoutEntry.choosePayment(app, form, "E-karta", row = "Cyfrowa karta podarunkowa")
        app.awaitOrFail("the e-card screen", 20_000) { app.screen is PaymentDetailsEcardFragment }
        val ecard = MeaPaymentFragmentEcardBinding.bind(app.screen!!.requireView())
        ecard.submitButton.performClick()
        app.idle(200)
        val ecardRefused = listOf(app.screen is PaymentDetailsEcardFragment, ecard.ecardInput.error != null)
        ecard.ecardInput.setText("EK-5566-7788")
        ecard.submitButton.performClick()
        app.awaitOrFail("the e-card at the shop", 20_000) { app.activity === form && shop.cart(cart).purchaseOrder.paymentMethodId == "ECARD" && "E-karta" in ScreenTexts.of(app.root) }

        ScreenTexts.click(app.root, app.app.getString(R.string.purchase_form_submit))
        app.awaitOrFail("the summary's button", 20_000) { app.activity.findViewById<View>(R.id.summary_place_order) != null }
        app.activity.requireViewById<View>(R.id.summary_place_order).performClick()
        val user = shop.users.first { it["email"] == "jan@example.com" }
        app.awaitOrFail("the placed order", 20_000) { shop.ordersOf(user).isNotEmpty() }

        assertEquals(listOf(true, true, true), cardRefused)
        assertEquals(listOf(true, true), ecardRefused)
        assertEquals("ECARD", shop.ordersOf(user).single().paymentMethodId)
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
