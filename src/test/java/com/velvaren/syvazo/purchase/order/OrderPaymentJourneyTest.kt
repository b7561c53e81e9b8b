package com.velvaren.syvazo.purchase.order

import android.view.View
import com.velvaren.syvazo.R
import com.velvaren.syvazo.order.OrderHistory
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.stubs.backend.CartLine
import com.velvaren.syvazo.stubs.backend.Order
import java.math.BigDecimal
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * From the start, signed in as the shop's user who holds an unpaid order placed with BLIK: the
 * account's orders lead to the order's details, whose pay button opens its payment with BLIK
 * chosen; the payment asks for the BLIK code, goes nowhere while it is empty, and the code typed
 * goes with the payment that the shop records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class OrderPaymentJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun anUnpaidOrderPaidByBlikSendsTheCodeTyped() {
        val order = Order("ORD-72", "u1", 1, listOf(CartLine("1003-1", 1)), BigDecimal("19.99"), "COURIER", BigDecimal("12.99"), "BLIK", "a1")
        RunningApp.backend.shop.orders += order
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        OrderHistory.openOrder(app, "ORD-72")
        app.awaitOrFail("the order's pay button", 30_000) { view(R.id.order_details_pay)?.isShown == true }
        view(R.id.order_details_pay)!!.performClick()

        app.awaitOrFail("the BLIK code asked for", 30_000) { view(R.id.order_payment_blik)?.isShown == true }
        view(R.id.order_payment_pay)!!.performClick()
        // The empty code refused on its field: the screen's branch that sends no payment.
        app.awaitOrFail("the empty BLIK code refused") { !MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding.bind(view(R.id.order_payment_blik)!!).codeInput.isValid() }
        val paidWithoutCode = order.payments.isNotEmpty()
        MeaPurchaseLayoutSummaryAdditionalCodeBlikBinding.bind(view(R.id.order_payment_blik)!!).codeInput.setText("777123")
        view(R.id.order_payment_pay)!!.performClick()
        app.awaitOrFail("the payment at the shop", 30_000) { order.payments.isNotEmpty() }

        val payment = order.payments.single()
        assertEquals(listOf(false, "BLIK", "777123"), listOf(paidWithoutCode, (payment["chosenPaymentMethod"] as Map<*, *>)["paymentMethodId"], payment["blikCode"]))
    }

    private fun view(id: Int): View? = app.activity.findViewById(id)

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
