/*
 * Drives the online order return flow through real fragments hosted in PanelActivity under
 * Robolectric, against a local ShopBackend stub and a signed-in Network pointed at it. Koin gets
 * orderModule plus a module with that network, relaxed navigator mocks, and a factory for
 * OnlineOrderDetailsUseCases over one OrderCommonRepository. Screens never navigate by themselves.
 * Each test captures what the mocked ModuleNavigator was asked to open and launches the next
 * fragment itself with those captured arguments. Asynchronous loads are awaited by idling the main
 * looper in waitUntil. tearDown destroys every launched activity, then stops Koin and the backend.
 */
package com.velvaren.syvazo.order.returnform

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsOrderIdArgs
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturn
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnDeliveryDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnFormInfoSectionItem
import com.velvaren.syvazo.order.common.model.OrderCommonRepository
import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.order.common.usecase.CancelOrderShipment
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickup
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import com.velvaren.syvazo.order.details.view.OnlineOrderDetailsFragment
import com.velvaren.syvazo.order.details.viewmodel.OnlineOrderDetailsUseCases
import com.velvaren.syvazo.order.returndetails.view.OnlineOrderReturnDetailsArgs
import com.velvaren.syvazo.order.returndetails.view.OnlineOrderReturnDetailsFragment
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodSettings
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.orderModule
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormArgs
import com.velvaren.syvazo.order.returnform.view.OnlineOrderReturnFormFragment
import com.velvaren.syvazo.order.returnform.view.returnmethodform.OnlineOrderReturnMethodFormArgs
import com.velvaren.syvazo.order.returnform.view.returnmethodform.OnlineOrderReturnMethodFormFragment
import com.velvaren.syvazo.stubs.backend.CartLine
import com.velvaren.syvazo.stubs.backend.Order
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A paid order of the backend replacement offers its return; its return form lists its products,
 * choosing them goes on to the ways to send them back, and submitting there makes the return in the
 * backend and opens its summary. An order waiting for its payment can't be returned. A submitted
 * return's details show it and lead to its instructions.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineOrderReturnFormTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The stub serves this mutable data. Tests add orders to shop.orders before launching screens
     * and read the returns it records afterwards.
     */
    private val shop = ShopBackend.load()
    /**
     * The backend is started during construction, so its port is known when the init block builds
     * the base URL.
     */
    private val backend = ShopBackend(shop).start()
    /**
     * Each launched controller is kept so tearDown can take its activity through pause, stop and
     * destroy.
     */
    private val controllers = mutableListOf<ActivityController<PanelActivity>>()
    /**
     * Relaxed, so calls without a stub return defaults. Tests stub only the calls whose arguments
     * they capture and use verify for the rest.
     */
    private val moduleNavigator = mockk<ModuleNavigator>(relaxed = true)
    private val network: Network

    init {
        // The base URL points at the stub's loopback port.
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // The same signed-in network is handed to Koin and called directly in assertions, such as
        // the invoice fetch.
        network = stack.signedInNetwork(context)
        startKoin {
            modules(orderModule, module {
                single<Network> { network }
                single { mockk<AppNavigator>(relaxed = true) }
                // The exact instance the tests stub and verify is registered, so the fragments'
                // navigation calls land on it.
                single { moduleNavigator }
                single { mockk<SystemNavigator>(relaxed = true) }
                // A factory, so each resolution gets new use cases over a new repository; all of
                // them share the one network.
                factory {
                    val repository = OrderCommonRepository(network)
                    OnlineOrderDetailsUseCases(CancelOnlineOrder(repository), CancelOrderShipment(repository), ExtendStorePickup(repository), GetOnlineOrderDetails(repository))
                }
            })
        }
    }

    @After
    fun tearDown() {
        // Activities are torn down first, while Koin and the backend still exist.
        controllers.forEach { it.pause().stop().destroy() }
        stopKoin()
        backend.stop()
    }

    @Test
    fun aReturnFormOpenedFromAnOrderSubmitsAReturn() {
        // ORD-7 has one line of product 1003-1 with quantity 2 and status IN_PROCESSING. The next
        // test leaves the status at its default and shows that order cannot be returned.
        shop.orders += Order("ORD-7", "u1", 1, listOf(CartLine("1003-1", 2)), BigDecimal("39.99"), "COURIER", BigDecimal("12.99"), "BLIK", "a1")
            .apply { status = "IN_PROCESSING" }
        // These slots hold the arguments of openOnlineOrderReturnMethodForm, so the method form
        // can later be launched with exactly what the return form produced.
        val params = slot<OnlineOrderReturnMethodParams>()
        val settings = slot<OnlineOrderReturnMethodSettings>()
        val total = slot<Money>()
        var methodsOpened = false
        // The answer sets a flag the test waits on, because the form's submit finishes
        // asynchronously.
        every { moduleNavigator.openOnlineOrderReturnMethodForm(capture(params), capture(settings), capture(total), any()) } answers { methodsOpened = true }
        var summary: Pair<String, List<OnlineOrderReturnFormInfoSectionItem>>? = null
        // summary keeps the first argument (the return id) and the second (the info section list);
        // it stays null until the method form's submit completes.
        every { moduleNavigator.openOnlineOrderReturnFormSummary(any(), any(), any()) } answers { summary = firstArg<String>() to secondArg() }

        val details = launch(OnlineOrderDetailsFragment::class.java, OnlineOrderDetailsOrderIdArgs(OnlineOrderId("ORD-7"), false)).requireView()
        val returnButton = details.requireViewById<View>(R.id.view_return_available_button)
        // The return button shows only after the details load from the backend, so the test waits
        // before clicking.
        waitUntil { returnButton.visibility == View.VISIBLE }
        returnButton.performClick()
        // The click only asks the navigator to open the form; the next line opens it by hand.
        verify { moduleNavigator.openOnlineOrderReturnForm(OnlineOrderId("ORD-7")) }

        val form = launch(OnlineOrderReturnFormFragment::class.java, OnlineOrderReturnFormArgs(OnlineOrderId("ORD-7"))).requireView()
        val items = form.requireViewById<LinearLayout>(R.id.return_form_items)
        waitUntil { items.childCount > 0 }
        // Each row is a LinearLayout whose first child is the CheckBox; its text starts with the
        // product's title and author as the stub serves them.
        val row = (items.getChildAt(0) as LinearLayout).getChildAt(0) as CheckBox
        assertTrue(row.text.startsWith("Pan Tadeusz, Adam Mickiewicz"))
        // Submit stays disabled until at least one product is chosen.
        assertFalse(form.requireViewById<View>(R.id.return_form_submit).isEnabled)
        form.requireViewById<CheckBox>(R.id.return_form_select_all).performClick()
        assertTrue(form.requireViewById<View>(R.id.return_form_submit).isEnabled)
        form.requireViewById<View>(R.id.return_form_submit).performClick()
        waitUntil { methodsOpened }
        // The one line comes through as a single product group with line id ORD-7-L1 and its full
        // quantity of 2.
        assertEquals(listOf("ORD-7-L1"), params.captured.productsToReturn.single().lineIds)
        assertEquals(2, params.captured.productsToReturn.single().quantity)

        // The captured parameters, settings and total are passed on unchanged, with
        // MerchantId("1") as the seller; the form must show Velvaren for it.
        val methodForm = launch(
            OnlineOrderReturnMethodFormFragment::class.java,
            OnlineOrderReturnMethodFormArgs(params.captured, settings.captured, total.captured, MerchantId("1")),
        ).requireView()
        assertEquals("Velvaren", methodForm.requireViewById<TextView>(R.id.return_method_seller).text.toString())
        methodForm.requireViewById<View>(R.id.return_method_submit).performClick()
        waitUntil { summary != null }

        // single() also asserts that exactly one return was recorded on the order in the stub.
        val made = shop.orders.single { it.id == "ORD-7" }.returns.single()
        // The summary must open with the id the backend assigned to that return.
        assertEquals(made.id, summary!!.first)
        assertEquals(mapOf("ORD-7-L1" to 2), made.quantities)
        // No method is chosen before submit, so COURIER_PICKUP is the method the form submits on
        // its own.
        assertEquals("COURIER_PICKUP", made.methodId)
        // The invoice for ORD-7 is fetched over the same network, and its product list must be
        // empty.
        assertTrue(network.fetchOrderInvoice(OnlineOrderId("ORD-7")).blockingGet().products.isEmpty())
    }

    @Test
    fun anOrderWaitingForPaymentCannotBeReturned() {
        // ORD-8 has the same shape but keeps Order's default status, so it counts as waiting for
        // payment.
        shop.orders += Order("ORD-8", "u1", 1, listOf(CartLine("1003-1", 1)), BigDecimal("19.99"), "COURIER", BigDecimal("12.99"), "BLIK", "a1")

        val form = launch(OnlineOrderReturnFormFragment::class.java, OnlineOrderReturnFormArgs(OnlineOrderId("ORD-8"))).requireView()
        val items = form.requireViewById<LinearLayout>(R.id.return_form_items)
        waitUntil { items.childCount > 0 }

        // The order's line is still listed, but its check box is disabled.
        assertFalse(((items.getChildAt(0) as LinearLayout).getChildAt(0) as CheckBox).isEnabled)
        // Clicking select-all must not enable submit for an order whose rows are all disabled.
        form.requireViewById<CheckBox>(R.id.return_form_select_all).performClick()
        assertFalse(form.requireViewById<View>(R.id.return_form_submit).isEnabled)
    }

    @Test
    fun aReturnsDetailsShowAndLeadToItsInstructions() {
        // verify compares against this same list, so the navigator must receive instructions equal
        // to it.
        val instructions = listOf(OnlineOrderReturnFormInfoSectionItem("Zapakuj produkty", MarkupString("Włóż je do paczki.")))
        // The details are built locally with no products, so this screen needs no backend call.
        val details = OnlineOrderReturnDetails(
            OnlineOrderReturn("RET-3", "Zgłoszono", LocalDate("2026-12-01"), MarkupString("Przyjęty"), Money(BigDecimal("39.98"))),
            emptyList(), OnlineOrderReturnDeliveryDetails("Kurier", "Bezpłatnie", "ul. Długa 1, Warszawa"), "Na konto", instructions,
        )

        val view = launch(OnlineOrderReturnDetailsFragment::class.java, OnlineOrderReturnDetailsArgs(details)).requireView()
        // Clicking the instructions only reaches the mocked navigator; the verify below checks
        // what it received.
        view.requireViewById<View>(R.id.return_details_instructions).performClick()

        val summary = view.requireViewById<TextView>(R.id.return_details_summary).text.toString()
        // The summary must start with "Zwrot nr", the id and the status on the first lines, and
        // must contain the markup text on a line of its own. The actual text is the failure
        // message.
        assertTrue(summary, summary.startsWith("Zwrot nr RET-3\nZgłoszono ") && summary.contains("\nPrzyjęty\n"))
        verify { moduleNavigator.openOnlineOrderReturnFormInfo(instructions) }
    }

    private fun launch(fragment: Class<out Fragment>, args: Parcelable): Fragment {
        // PanelActivity reads the fragment class name, an args bundle under the key "args", and
        // the theme from these extras.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, fragment.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to args))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() takes the activity through create, start, resume and visible, so the fragment's
        // view exists when this returns.
        val controller = Robolectric.buildActivity(PanelActivity::class.java, intent).setup()
        controllers += controller
        // The fragment hosted by PanelActivity is returned, and !! fails the test if the activity
        // has none.
        return controller.get().currentFragment()!!
    }

    /** Runs the main looper until [done], for at most 5 s. */
    private fun waitUntil(done: () -> Boolean) {
        // The condition is checked before each pass, so one that is already true returns at once.
        // Each pass runs tasks due on the main looper, then sleeps 10 ms so work off the main
        // thread can progress. 500 passes of 10 ms give the 5 s limit.
        repeat(500) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After the last pass, the condition is checked once more; it fails with "timed out" if
        // still false.
        assertTrue("timed out", done())
    }
}
