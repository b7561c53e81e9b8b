/*
 * Resolves PurchaseOnlinePaymentViewModel from a Koin container built from the real purchase
 * module plus a module supplying a relaxed navigator and relaxed subscription analytics. It passes
 * a FAILURE status to the view model and checks that the navigator is asked exactly once to show
 * the thank-you page, carrying that status and the paid order ids. The container is Koin's global
 * one, so the @After teardown must stop it before another test can start its own.
 */
package com.velvaren.syvazo.purchase.onlinepayment.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.payment.OrderHistoryPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.getPurchaseModule
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The online payment's view model from Koin hands a failed payment to the thank-you page with the paid orders. */
@RunWith(RobolectricTestRunner::class)
class PurchaseOnlinePaymentViewModelThroughKoinTest {

    /**
     * Koin refuses a second startKoin while a global context is running, so it is stopped after
     * every test.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aFailedPaymentOpensTheThankYouPageWithItsStatus() {
        // The navigator is relaxed, so showThankYouPage is recorded without being stubbed.
        val navigator = mockk<ModuleNavigator>(relaxed = true)
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // The extra module provides the two dependencies the test controls. Everything else
            // comes from the purchase module's own definitions.
            modules(getPurchaseModule(), module {
                single { navigator }
                single<SubscriptionAnalytics> { mockk(relaxed = true) }
            })
        }.koin
        // One id serves both as the analytics payment source's order and as the only entry of the
        // order list, which the last assertion expects back.
        val orderId = OnlineOrderId("order-3")
        // Whichever PaymentMethodId is declared first is used. Only the method's on-delivery type
        // matters to the flow under test.
        val onDelivery = OnDeliveryPaymentMethod(
            PaymentMethodId.values().first(), "Za pobraniem", null, null, null, null, ImageUrl("https://img/cod"), null, null,
        )
        // The args pay 19.90 for the single order, with on delivery as the chosen method and most
        // other fields null.
        val args = PurchaseOnlinePaymentArgs(
            OrderHistoryPurchaseAnalyticsPaymentSource(orderId, Money(BigDecimal("19.90")), null),
            PaymentReturnUrl("https://shop/return"), null, DeliveryChosenPaymentMethod(onDelivery), null, null, null,
            listOf(orderId), null, null,
        )

        // parametersOf hands the args to the view model's factory definition when it is resolved.
        koin.get<PurchaseOnlinePaymentViewModel> { parametersOf(args) }
            .handlePaymentTransactionStatus(PaymentTransactionStatus.FAILURE)

        // The slot captures the args the navigator receives, so their fields can be checked after
        // verify.
        val opened = slot<PurchaseThankYouPageArgs>()
        // exactly = 1 also fails the test if one failure opens the thank-you page twice.
        verify(exactly = 1) { navigator.showThankYouPage(capture(opened)) }
        assertEquals(PaymentTransactionStatus.FAILURE, opened.captured.paymentTransactionStatus)
        assertEquals(listOf(orderId), opened.captured.orderIdList)
    }
}
