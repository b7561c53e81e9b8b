/*
 * Runs the order history screens in PanelActivity on the program's real order modules. Koin wires
 * them to a signed-in network at a local backend replacement, with relaxed mocks for the
 * navigation and analytics the tests do not check. start either shows one screen directly or opens
 * an empty host for the app navigator to fill. waitFor then idles the main looper until the data
 * has arrived over HTTP. Tear-down runs screens, then Koin, then the backend, and the store test
 * repeats that order mid-way to restart on changed data.
 */
package com.velvaren.syvazo.order.history

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.details.view.OnlineOrderDetailsFragment
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.order.OrderModule
import com.velvaren.syvazo.order.common.OrderCommonModule
import com.velvaren.syvazo.order.history.view.OnlineOrderHistoryFragment
import com.velvaren.syvazo.order.history.view.OrderHistoryFragment
import com.velvaren.syvazo.order.history.view.StoreOrderHistoryFragment
import com.velvaren.syvazo.order.orderModule
import com.velvaren.syvazo.stubs.backend.CartLine
import com.velvaren.syvazo.stubs.backend.Order
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.mockk
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The order history, opened through the app navigator on the program's order modules, lists the signed-in
 * user's orders from the backend replacement, and an order opens its details through the module navigator;
 * a user without orders sees the empty screen.
 * The store tab lists the user's store purchases, newest first, or its empty screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OnlineOrderHistoryFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val shop = ShopBackend.load()
    /**
     * Each test instance starts its own backend over the loaded shop data, which the tests change
     * directly before starting a screen.
     */
    private val backend = ShopBackend(shop).start()

    @After
    fun tearDown() {
        // Screens close first, while the Koin graph they were built from is still up.
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    /** The program's order modules signed in at the backend replacement; [screen] shown directly, or an empty host for the navigator. */
    private fun start(screen: Class<*>? = OnlineOrderHistoryFragment::class.java): PanelActivity {
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
        startKoin {
            androidContext(context)
            // With overriding allowed, a definition repeated in a later module replaces the
            // earlier one instead of failing the start. The test module is listed last, so its
            // network, navigators and doubles win over any the order modules declare.
            allowOverride(true)
            modules(OrderCommonModule().module, OrderModule().module, orderModule, module {
                single<Network> { network }
                single { ApplicationContextWrapper(context) }
                single { PanelActivityNavigator() }
                // The real app navigator takes thirteen arguments: three are resolved from this
                // graph and the other ten are relaxed mocks.
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), get(), mockk(relaxed = true),
                    )
                }
                single { mockk<com.velvaren.syvazo.common.navigation.SystemNavigator>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.ErrorAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.model.CartStateChanger>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.AddToCartAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics>(relaxed = true) }
            })
        }
        // With no screen, the host starts empty for the navigator to fill.
        if (screen == null) return ScreenActivities.launch(PanelActivity::class.java)
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, screen.name)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return ScreenActivities.launch(PanelActivity::class.java, intent)
    }

    /**
     * Up to 300 rounds of idling the main looper and sleeping 10 ms, about three seconds, each
     * skipped once the condition holds. It never fails by itself, so the asserts after it report a
     * timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) { if (!condition()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, skipping any row without a
     * number view.
     */
    private fun RecyclerView.orderNumbers(): List<String> =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.x0)?.text?.toString() }

    @Test
    fun theNavigatorsOrderHistoryShowsTheOrdersAndOneOpensItsDetails() {
        // ORD-1 gets 1 and ORD-2 gets 2 as the third value, and the list is expected to show ORD-2
        // first.
        listOf("ORD-1" to "1001-1", "ORD-2" to "1003-1").forEachIndexed { n, (id, offer) ->
            shop.orders += Order(id, "u1", n + 1L, listOf(CartLine(offer, 1)), BigDecimal("39.99"), "COURIER", BigDecimal("12.99"), "BLIK", "a1")
        }
        val activity = start(screen = null)
        // Goes through the navigator taken from the graph, as the app would, rather than naming
        // the fragment in the intent.
        GlobalContext.get().get<AppNavigator>().openOrderHistory()
        waitFor { activity.currentFragment() is OrderHistoryFragment }
        // The online list lives in a child fragment of the history screen, and exactly one is
        // expected.
        val online = activity.currentFragment()!!.childFragmentManager.fragments.filterIsInstance<OnlineOrderHistoryFragment>().single()
        val list = online.requireView().requireViewById<RecyclerView>(R.id.order_history_list)
        waitFor { list.orderNumbers().size == 2 }
        assertEquals(listOf("ORD-2", "ORD-1"), list.orderNumbers())

        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.x0)?.text == "ORD-1" }.performClick()
        waitFor { activity.currentFragment() is OnlineOrderDetailsFragment }
        val details = activity.currentFragment()!!.requireView()
        // The details are complete only once their products text arrives from the backend.
        waitFor { details.requireViewById<TextView>(R.id.order_details_products).text.isNotEmpty() }
        assertTrue(details.requireViewById<TextView>(R.id.order_details_number).text.contains("ORD-1"))
    }

    @Test
    fun aUserWithoutOrdersSeesTheEmptyScreen() {
        val activity = start()
        val view = activity.currentFragment()!!.requireView()
        waitFor { view.requireViewById<View>(R.id.order_history_empty).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.order_history_empty).visibility)
        // With no orders, the empty view replaces the list rather than showing over it.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.order_history_list).visibility)
    }

    @Test
    fun theStorePurchasesShowNewestFirstOrTheEmptyScreen() {
        val view = start(StoreOrderHistoryFragment::class.java).currentFragment()!!.requireView()
        // Store purchases come from the shop's user data, two receipts here; the first row is
        // expected to be the newer one.
        val list = view.requireViewById<RecyclerView>(R.id.t2)
        waitFor { list.childCount == 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals("Salon Warszawa Centrum", rows[0].requireViewById<TextView>(R.id.A2).text.toString())
        assertEquals(listOf("Pan Tadeusz"), rows[0].productTitles())
        assertEquals(listOf("Lalka", "Dobble"), rows[1].productTitles())
        // The total is matched with either decimal separator, since its formatting depends on the
        // locale.
        assertTrue(Regex("134[,.]97").containsMatchIn(rows[1].requireViewById<TextView>(R.id.B2).text))

        ScreenActivities.closeAll()
        stopKoin()
        // With Koin and the screens down, the first user's store receipts are emptied, so the
        // restarted screen finds none.
        shop.users.first()["storeReceipts"] = emptyList<Any>()
        val empty = start(StoreOrderHistoryFragment::class.java).currentFragment()!!.requireView()
        val animator = empty.requireViewById<android.widget.ViewAnimator>(R.id.s2)
        // Child 1 of the view animator is the empty screen.
        waitFor { animator.displayedChild == 1 }
        assertEquals(1, animator.displayedChild)
    }

    /**
     * Titles of the product rows inside one store purchase row, in the order they are shown.
     */
    private fun View.productTitles(): List<String> {
        val products = requireViewById<android.view.ViewGroup>(R.id.store_order_item_products)
        return (0 until products.childCount).map { products.getChildAt(it).requireViewById<TextView>(R.id.F1).text.toString() }
    }
}
