/*
 * A Robolectric test that builds PurchaseThankYouPageViewModel from Koin, using getPurchaseModule
 * plus a module of mocks, and passes PurchaseThankYouPageArgs in as a definition parameter. The
 * arguments describe a successful cash-on-delivery order from the order history. The test runs
 * processPaymentTransactionStatus, drains the main looper and checks the UI state and the order
 * analytics call. The main dispatcher is swapped before the view model exists and restored in
 * tearDown, together with stopping Koin.
 */
package com.velvaren.syvazo.purchase.thankyoupage.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.payment.OrderHistoryPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.purchase.getPurchaseModule
import com.velvaren.syvazo.purchasereview.model.PurchaseAppRatingManager
import com.velvaren.syvazo.subscriptioncommon.usecase.AwaitSubscriptionState
import com.velvaren.syvazo.subscriptioncommon.usecase.CheckLoyaltyAccountCompleteness
import com.velvaren.syvazo.ui.components.banktransferinfo.BankTransferInfoViewEntityCreator
import com.velvaren.syvazo.userstate.UserStateChanger
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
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
import org.robolectric.Shadows.shadowOf

/** The thank-you page's view model from Koin shows a paid order from the history as paid and reports its payment. */
@RunWith(RobolectricTestRunner::class)
class PurchaseThankYouPageViewModelThroughKoinTest {

    @After
    fun tearDown() {
        // Koin is stopped after every test so the next startKoin does not find an application
        // already running.
        stopKoin()
        Dispatchers.resetMain()
    }

    @Test
    fun aPaidOrderShowsTheSuccessTitleAndIsReported() {
        // Set before the view model is created, so coroutines it starts on Dispatchers.Main run at
        // once on the test thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val orderAnalytics = mockk<OnlineOrderAnalytics>(relaxed = true)
        val ratingManager = mockk<PurchaseAppRatingManager>(relaxed = true)
        // Pins the rating prompt decision at false for this run.
        coEvery { ratingManager.shouldBeDisplayed() } returns false
        val outside = module {
            single { orderAnalytics }
            single { ratingManager }
            // A strict mock: any call on the network throws.
            single<Network> { mockk() }
            single<BottomBarMenuItemStatusChanger> { mockk(relaxed = true) }
            single<AndroidPlatformNotifications> { mockk(relaxed = true) }
            single<PermissionAnalytics> { mockk(relaxed = true) }
            single<PurchaseAnalytics> { mockk(relaxed = true) }
            single<SubscriptionAnalytics> { mockk(relaxed = true) }
            single<UserStateChanger> { mockk(relaxed = true) }
            single<BankTransferInfoViewEntityCreator> { mockk(relaxed = true) }
            single<CheckLoyaltyAccountCompleteness> { mockk(relaxed = true) }
            single<AwaitSubscriptionState> { mockk(relaxed = true) }
        }
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(getPurchaseModule(), outside)
        }.koin
        // Uses the first PaymentMethodId constant, whichever it is.
        val onDelivery = OnDeliveryPaymentMethod(
            PaymentMethodId.values().first(), "Za pobraniem", null, null, null, null, ImageUrl("https://img/cod"), null, null,
        )
        val orderId = OnlineOrderId("order-7")
        val paid = Money(BigDecimal("49.90"))
        // The order-history source carries the order id and the 49.90 paid, the values the
        // analytics check expects.
        val args = PurchaseThankYouPageArgs(
            paymentTransactionStatus = PaymentTransactionStatus.SUCCESS,
            cartSubscriptionConfirmationConfig = null,
            analyticsPaymentSource = OrderHistoryPurchaseAnalyticsPaymentSource(orderId, paid, null),
            chosenPaymentMethod = DeliveryChosenPaymentMethod(onDelivery),
            supplementPaymentMethod = null,
            traditionalBankTransferInfo = null,
            orderIds = listOf(orderId),
            paymentStatusDetails = PaymentStatusDetails(MarkupString("Opłacono")),
        )
        // parametersOf hands these arguments to the view model's Koin definition.
        val viewModel = koin.get<PurchaseThankYouPageViewModel> { parametersOf(args) }

        viewModel.processPaymentTransactionStatus()
        // Runs anything the view model posted to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The expected title comes from the same resources object Koin provides, so the check does
        // not depend on the text itself.
        assertEquals(koin.get<PurchaseThankYouPageResources>().successTitle, viewModel.uiState.value.titleLabel)
        assertEquals(PaymentTransactionStatus.SUCCESS, viewModel.uiState.value.status)
        // The payment is reported exactly once, with this order's id and 49.90.
        verify(exactly = 1) { orderAnalytics.trackOrderPaymentValue(orderId, paid) }
    }
}
