/*
 * Opens the order details fragment inside a PanelActivity against a local backend replacement. The
 * network is signed in, and the order is added to the shop data before Koin and the screen start.
 * Each test builds a fresh backend, since JUnit makes a new instance per test, and tears down Koin
 * and the backend afterwards. openDetails waits for the products text to fill, since the order
 * arrives over HTTP. Navigation goes to relaxed MockK navigators, so the tests can verify what a
 * click asked for.
 */
package com.velvaren.syvazo.order.details

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsOrderIdArgs
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentNavigationSource
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.inapp.InAppOnlineOrderBlock
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.common.model.OrderCommonRepository
import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.order.common.usecase.CancelOrderShipment
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickup
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import com.velvaren.syvazo.order.details.view.OnlineOrderDetailsFragment
import com.velvaren.syvazo.order.details.viewmodel.OnlineOrderDetailsUseCases
import com.velvaren.syvazo.order.orderModule
import com.velvaren.syvazo.stubs.backend.CartLine
import com.velvaren.syvazo.stubs.backend.Order
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.mockk
import io.mockk.verify
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order details screen shows the signed-in user's order from the backend replacement, holding in-app messages back, and why the unpaid order can't go back yet; paying it opens the order's payment; a seller that takes its returns itself is shown with its contacts. */
@RunWith(RobolectricTestRunner::class)
class OnlineOrderDetailsFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val shop = ShopBackend.load()
    /**
     * Started as the instance is built, so every test has its own running backend on its own port,
     * and tearDown stops it.
     */
    private val backend = ShopBackend(shop).start()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Relaxed, so calls the test does not stub return defaults; the same instances are put into
     * Koin and later checked with verify.
     */
    private val navigator = mockk<AppNavigator>(relaxed = true)
    private val systemNavigator = mockk<SystemNavigator>(relaxed = true)

    /** Signs the backend's user in, starts the order module on it and opens [order]'s details as the navigator does. */
    private fun openDetails(order: Order): Pair<PanelActivity, View> {
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        val network = stack.signedInNetwork(context)
        // The order is added before the screen starts, so the screen's first fetch already finds
        // it.
        shop.orders += order
        val repository = OrderCommonRepository(network)
        startKoin {
            modules(orderModule, module {
                single { navigator }
                single { mockk<com.velvaren.syvazo.order.ModuleNavigator>(relaxed = true) }
                single { systemNavigator }
                // A factory wires the details use cases to a repository on the signed-in network,
                // so each request for them gets fresh instances over the same backend.
                factory { OnlineOrderDetailsUseCases(CancelOnlineOrder(repository), CancelOrderShipment(repository), ExtendStorePickup(repository), GetOnlineOrderDetails(repository)) }
            })
        }

        // PanelActivity builds the fragment named in the extras and hands it the bundle; the args
        // sit under the key args and carry the order's id.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, OnlineOrderDetailsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to OnlineOrderDetailsOrderIdArgs(OnlineOrderId(order.id), false)))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        // setup() has run the activity to resumed, so the hosted fragment already has its view.
        val view = activity.currentFragment()!!.requireView()
        val products = view.requireViewById<TextView>(R.id.order_details_products)
        // Polls up to 300 times: while the products text is empty, it idles the main looper and
        // sleeps 10 ms, about three seconds in all. Once the text fills, the remaining rounds do
        // nothing. It never fails by itself, so a late response shows up as a failed assertion in
        // the test.
        repeat(300) { if (products.text.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return activity to view
    }

    @Test
    fun theOrderShowsAndPayingOpensItsPayment() {
        // One line of offer 1003-1 with quantity 2 is expected to read back as 2 × Pan Tadeusz.
        val (activity, view) = openDetails(Order("ORD-5", "u1", 1, listOf(CartLine("1003-1", 2)), BigDecimal("39.99"), "COURIER", BigDecimal("12.99"), "BLIK", "a1"))
        assertTrue(view.requireViewById<TextView>(R.id.order_details_number).text.contains("ORD-5"))
        assertEquals("2 × Pan Tadeusz", view.requireViewById<TextView>(R.id.order_details_products).text.toString())
        // While the details screen is shown, the in-app message block reports that this activity
        // should hold messages back.
        assertTrue(InAppOnlineOrderBlock().shouldBlock(activity))
        // An unpaid order can't go back yet: its return option says why instead of offering the form.
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.view_unavailable_message_container).visibility)
        assertEquals("Zamówienie będzie można zwrócić, gdy zostanie opłacone.", view.requireViewById<TextView>(R.id.view_unavailable_message).text.toString())
        assertEquals(View.GONE, view.requireViewById<View>(R.id.view_return_available_button).visibility)
        val pay = view.requireViewById<View>(R.id.order_details_pay)
        assertEquals(View.VISIBLE, pay.visibility)
        pay.performClick()
        // Only the order id of the payment arguments is matched, and the source must be the order
        // history.
        verify { navigator.openOrderPayment(match { it.orderId == OnlineOrderId("ORD-5") }, PurchaseOrderPaymentNavigationSource.OrderHistory) }
    }

    @Test
    fun aSellerThatTakesItsReturnsItselfIsShownWithItsContactsAndItsPhoneDials() {
        // The status is changed on the stub order before openDetails adds it to the shop.
        val order = Order("ORD-8", "u1", 2, listOf(CartLine("1001-2", 1)), BigDecimal("24.50"), "COURIER", BigDecimal("12.99"), "BLIK", "a1")
            .apply { status = "IN_PROCESSING" }
        val (_, view) = openDetails(order)

        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.view_unavailable_merchant_container).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.view_return_available_button).visibility)
        val phone = view.requireViewById<TextView>(R.id.view_unavailable_merchant_phone_number)
        assertEquals("+48 22 100 20 30", phone.text.toString())
        phone.performClick()
        // Clicking the number must dial exactly the number shown.
        verify { systemNavigator.dialPhoneNumber(PhoneNumber("+48 22 100 20 30")) }
    }
}
