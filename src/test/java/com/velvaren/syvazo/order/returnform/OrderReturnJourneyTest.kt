package com.velvaren.syvazo.order.returnform

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.order.OrderHistory
import com.velvaren.syvazo.order.R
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
 * From the start, signed in as the shop's user who holds a paid order of two Pan Tadeusz and a
 * Dobble: the account's orders lead to the order history, whose row opens the order's details, and
 * their return button the return form; all is chosen and Pan Tadeusz lowered from 2 to 1 there, and
 * the amount that the form and the return method form show is what the shop records for the return
 * submitted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class OrderReturnJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun aLoweredQuantityIsWhatTheReturnCostsAtTheShop() {
        val order = Order("ORD-90", "u1", 1, listOf(CartLine("1003-1", 2), CartLine("2002-1", 1)), BigDecimal("94.97"), "COURIER", BigDecimal("12.99"), "BLIK", "a1")
            .apply { status = "IN_PROCESSING" }
        RunningApp.backend.shop.orders += order
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        OrderHistory.openOrder(app, "ORD-90")
        app.awaitOrFail("the order's return button", 30_000) { view(R.id.view_return_available_button)?.isShown == true }
        view(R.id.view_return_available_button)!!.performClick()

        app.awaitOrFail("the return form", 30_000) { (view(R.id.return_form_items) as? LinearLayout)?.childCount == 2 }
        view(R.id.return_form_select_all)!!.performClick()
        app.idle(100)
        // Pan Tadeusz's row: its check box, then its counter (−, pieces, +).
        val counter = ((view(R.id.return_form_items) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout
        counter.getChildAt(0).performClick()
        app.awaitOrFail("one Pan Tadeusz to return") {
            ((((view(R.id.return_form_items) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout).getChildAt(1) as TextView).text == "1"
        }
        val formTotal = (view(R.id.return_form_total) as TextView).text.toString()
        view(R.id.return_form_submit)!!.performClick()
        app.awaitOrFail("the return method form", 30_000) { view(R.id.return_method_total)?.isShown == true }
        val methodTotal = (view(R.id.return_method_total) as TextView).text.toString()
        view(R.id.return_method_submit)!!.performClick()
        app.awaitOrFail("the return at the shop", 30_000) { order.returns.isNotEmpty() }

        val made = order.returns.single()
        assertEquals(mapOf("ORD-90-L1" to 1, "ORD-90-L2" to 1), made.quantities)
        val amount = made.amount.setScale(2).toPlainString().replace('.', ',') + " zł"
        assertEquals(
            listOf(app.app.getString(R.string.mea_order_return_total, amount), app.app.getString(R.string.mea_order_return_refund_total, amount)),
            listOf(formTotal, methodTotal).map { it.replace('\u00A0', ' ') },
        )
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
