package com.velvaren.syvazo.order.details

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.velvaren.syvazo.authentication.LoginForm
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.stubs.backend.CartLine
import com.velvaren.syvazo.stubs.backend.Order
import java.math.BigDecimal
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, as the holder of an order's link: the shortened link that the shop sends with an
 * order ("/tz/TOKEN"), given to the app as Android gives it, opens the login and then that order's
 * details, which the app fetches by the link's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class OrderLinkJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theOrderLinkOpensItsOrder() {
        val order = Order("ORD-77", "u1", 1, listOf(CartLine("1003-1", 2)), BigDecimal("39.98"), "COURIER", BigDecimal("12.99"), "BLIK", "a1")
        RunningApp.backend.shop.orders += order
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/tz/${order.token}")).addCategory(Intent.CATEGORY_BROWSABLE)
        app.open(app.resolved(link))
        // The guest is asked to log in first (the link's login intention); signed in, the order opens.
        LoginForm.signIn(app)
        app.awaitOrFail("the order's details", 30_000) {
            val view = app.activity.window.decorView
            view.findViewById<TextView>(R.id.order_details_number)?.text?.contains("ORD-77") == true &&
                view.findViewById<TextView>(R.id.order_details_products)?.text?.toString() == "2 × Pan Tadeusz"
        }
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
