package com.velvaren.syvazo.purchase.summary

import android.view.View
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.purchase.CheckoutEntry
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseLayoutSummaryBlikPaymentBinding
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Buying with BLIK, from the start, signed in as the shop's user: the purchase form with BLIK chosen
 * goes on to the summary, which asks for the BLIK code and holds the payment back while it is empty;
 * the code typed goes with the order's payment that the shop records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class SummaryBlikJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun theSummaryAsksForTheBlikCodeAndSendsItWithThePayment() {
        val shop = RunningApp.backend.shop
        val user = shop.users.first { it["email"] == "jan@example.com" }
        val form = CheckoutEntry.purchaseForm(app)
        CheckoutEntry.choosePayment(app, form, "BLIK")
        app.awaitOrFail("BLIK on the form", 20_000) { app.activity === form && shop.cart(CheckoutEntry.cartId(app)).purchaseOrder.paymentMethodId == "BLIK" && "BLIK" in ScreenTexts.of(app.root) }
        assertTrue(ScreenTexts.isEnabled(app.root, app.app.getString(R.string.purchase_form_submit)))
        ScreenTexts.click(app.root, app.app.getString(R.string.purchase_form_submit))
        app.awaitOrFail("the BLIK code asked for", 20_000) { app.activity.findViewById<View>(R.id.summary_blik)?.isShown == true }
        val pay = app.activity.requireViewById<View>(R.id.summary_place_order)
        val heldBack = !pay.isEnabled
        MeaPurchaseLayoutSummaryBlikPaymentBinding.bind(app.activity.requireViewById(R.id.summary_blik)).additionalCodesBlik.codeInput.setText("777123")
        app.awaitOrFail("the pay button enabled") { pay.isEnabled }
        pay.performClick()
        app.awaitOrFail("the payment at the shop", 20_000) { shop.ordersOf(user).singleOrNull()?.payments?.isNotEmpty() == true }

        val payment = shop.ordersOf(user).single().payments.single()
        assertEquals(listOf(true, "BLIK", "777123"), listOf(heldBack, (payment["chosenPaymentMethod"] as Map<*, *>)["paymentMethodId"], payment["blikCode"]))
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
