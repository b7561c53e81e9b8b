/*
 * Runs PurchaseOrderPaymentFragment inside PanelActivity under Robolectric, with Koin holding the
 * real purchase and GPay modules and a test module that controls the network, the navigator and
 * the analytics. The Network interface is a dynamic proxy that answers the settings fetch and the
 * payment with fixed results, while every other call returns a Single that never emits. The flow
 * is: activity setup, the screen loads the order's payment settings, the test reads the order
 * number and chosen method, taps pay, and checks that the navigator opened the thank-you page with
 * SUCCESS. Between steps the main looper is advanced so that posted work runs before anything is
 * read or asserted.
 */
package com.velvaren.syvazo.purchase.order.view

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentArgs
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentNavigationSource
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentAddress
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentDeliveryDetails
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderPaymentSettings
import com.velvaren.syvazo.domain.purchase.payment.PaymentId
import com.velvaren.syvazo.domain.purchase.payment.PurchaseOrdersPaymentResult
import com.velvaren.syvazo.gpay.getGPayModule
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.p24.charge.P24CardChargeProcessor
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseOrderPaymentAnalytics
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.getPurchaseModule
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order payment screen shows the order and its method, and its payment leads to the thank-you page. */
@RunWith(RobolectricTestRunner::class)
class PurchaseOrderPaymentFragmentTest {

    /**
     * The global Koin context is stopped so that the next test's startKoin does not fail.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsTheOrderAndItsPaymentOpensTheThankYouPage() {
        // The method's name is the text the screen is expected to show as the chosen method.
        val method = OnDeliveryPaymentMethod(PaymentMethodId.ON_DELIVERY, "Za pobraniem", null, null, null, null, ImageUrl(""), null, null)
        // No methods are listed, and on delivery is the chosen method. The card fields name an
        // operator but hold no current card, so nothing card-related is pre-selected.
        val config = PaymentConfig(
            emptyList(), PaymentReturnUrl("https://shop/return"), DeliveryChosenPaymentMethod(method),
            cardsOperator = PaymentOperator.PAYU, currentPaymentCard = null, paymentMethodEncouragement = null,
            excludedPaymentMethodsReasoning = null,
        )
        // A success carrying SUCCESS and payment id p-1. That status is what the thank-you page
        // args must carry in the end.
        val paid = PurchaseOrdersPaymentResult.PurchaseOrdersPaymentResultSuccess(
            PaymentTransactionStatus.SUCCESS, null, null, null, PaymentId("p-1"), null, null, null,
        )
        // The handler looks only at the method name and ignores the arguments. Any other call gets
        // Single.never, so unanswered requests leave the screen waiting instead of failing. Every
        // answer is a Single, so a Network method with another return type would fail with a
        // ClassCastException at its call site.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, m, _ ->
            when (m.name) {
                "fetchOrderPaymentSettings" -> Single.just(PurchaseOrderPaymentSettings(config))
                "payOrders" -> Single.just(paid)
                else -> Single.never<Any>()
            }
        } as Network
        // The navigator is relaxed, so the showThankYouPage call is recorded and can be captured
        // after the click.
        val moduleNavigator = mockk<ModuleNavigator>(relaxed = true)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        startKoin {
            androidContext(context)
            // The test module supplies the proxy network, the relaxed navigator, a real
            // GetAuthorizationDetails, an excluded-methods use case answering an empty list, and
            // relaxed mocks for the bottom bar, the card charging and both analytics.
            modules(getPurchaseModule(), getGPayModule(), module {
                single { network }
                single { moduleNavigator }
                single { GetAuthorizationDetails() }
                // The labelled receiver makes the stubbed call the mock's own invoke operator
                // rather than one resolved against the stubbing block's scope. The answer is an
                // empty list, so no payment method is excluded.
                single<GetExcludedPaymentMethods> { mockk { every { this@mockk.invoke() } returns Single.just(emptyList()) } }
                single<BottomBarMenuItemStatusChanger> { mockk(relaxed = true) }
                single<P24CardChargeProcessor> { mockk(relaxed = true) }
                single<PurchaseOrderPaymentAnalytics> { mockk(relaxed = true) }
                single<PaymentAnalytics> { mockk(relaxed = true) }
            })
        }
        // The order is A-1 for 20.00, with a courier shipment costing 9.99, reached from the
        // account.
        val args = PurchaseOrderPaymentArgs(
            OnlineOrderId("A-1"), Money(BigDecimal("20.00")), OrderType.REGULAR, null, LocalDate("2026-12-01"), emptyList(),
            OnlineOrderShipmentDeliveryDetails(Money(BigDecimal("9.99")), OnlineOrderShipmentAddress("Kurier", "Prosta 1", "00-001 Warszawa"), null, null),
            null, false, PurchaseOrderPaymentNavigationSource.Account,
        )

        // The extras give PanelActivity the fragment class name, the arguments bundle that
        // newInstance(args) built, and an AppCompat theme without an action bar.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PurchaseOrderPaymentFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PurchaseOrderPaymentFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup drives the activity through create, start and resume, so the fragment is attached
        // before the looper is run.
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        // This lets the settings fetch complete and the screen bind the order and its method.
        idle()
        // The number and method texts are read before the tap, while the screen still shows the
        // order.
        val number = activity.findViewById<TextView>(R.id.order_payment_number)!!.text.toString()
        val chosen = activity.findViewById<TextView>(R.id.order_payment_method)!!.text.toString()
        // The tap leads to payOrders, which the proxy answers with the success built above.
        activity.findViewById<TextView>(R.id.order_payment_pay)!!.performClick()
        idle()

        // The number line is built from the order id, for example A-1, and the method line from
        // the method's name.
        assertEquals(listOf("Zamówienie nr A-1", "Za pobraniem"), listOf(number, chosen))
        val thankYou = slot<PurchaseThankYouPageArgs>()
        verify { moduleNavigator.showThankYouPage(capture(thankYou)) }
        assertEquals(PaymentTransactionStatus.SUCCESS, thankYou.captured.paymentTransactionStatus)
    }

    /**
     * The main looper is advanced five times by 100 ms, 500 ms in all. Work posted by earlier
     * tasks in that window also gets to run.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}
