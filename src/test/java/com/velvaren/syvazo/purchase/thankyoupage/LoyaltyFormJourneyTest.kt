package com.velvaren.syvazo.purchase.thankyoupage

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.payment.DevPurchaseAnalyticsPaymentSource
import com.velvaren.syvazo.domain.purchase.subscription.CartSubscriptionConfirmationConfig
import com.velvaren.syvazo.domain.subscription.FirstSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.SubscriptionCartSource
import com.velvaren.syvazo.domain.subscription.SubscriptionRequestedState
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import com.velvaren.syvazo.purchasereview.view.AppReviewSheet
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.subscriptionpurchase.personal.view.LoyaltyDetailsFormSheet
import java.math.BigDecimal
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The loyalty form after an order, from the start: signed in as jan, whose account lacks a phone
 * number, the purchase result page of a paid order that brought premium (opened through its
 * navigator route, as the summary opens it: no screen of the build puts premium in an order) asks
 * for the app's rating, which the user gives; once the shop activates the subscription the page
 * checks the account and, as the rating prompt is no longer due, opens the loyalty form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class LoyaltyFormJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun theResultPageOfAnOrderWithPremiumOpensTheLoyaltyFormForAnIncompleteAccount() {
        val shop = RunningApp.backend.shop
        val user = shop.users.first { it["email"] == "jan@example.com" }
        synchronized(user) { user["phoneNumber"] = "" }
        app.home()
        app.signIn()
        shop.subscriptionPaid = true
        val blik = BlikChosenPaymentMethod(
            BlikPaymentMethod(PaymentMethodId.BLIK, "BLIK", null, null, null, null, ImageUrl(""), null, null), null,
        )
        val premium = SubscriptionVariant(SubscriptionVariantId("monthly"), MarkupString("Premium miesięcznie"), Money(BigDecimal("9.99")), title = MarkupString("Premium miesięcznie"))
        val args = PurchaseThankYouPageArgs(
            paymentTransactionStatus = PaymentTransactionStatus.SUCCESS,
            cartSubscriptionConfirmationConfig = CartSubscriptionConfirmationConfig(
                FirstSubscriptionEvent(SubscriptionCartSource, premium, blik), SubscriptionRequestedState.WAITING_FOR_ACTIVATION,
            ),
            analyticsPaymentSource = DevPurchaseAnalyticsPaymentSource,
            chosenPaymentMethod = blik,
            supplementPaymentMethod = null,
            traditionalBankTransferInfo = null,
            paymentStatusDetails = PaymentStatusDetails(MarkupString("Zamówienie opłacone")),
        )
        app.get<ModuleNavigator>().showThankYouPage(args)
        app.awaitOrFail("the rating prompt on the result page", 20_000) { app.screen is AppReviewSheet && ScreenTexts.of(app.root).isNotEmpty() }
        ScreenTexts.clickIcon(app.root)

        app.awaitOrFail("the loyalty form", 30_000) { app.screen is LoyaltyDetailsFormSheet }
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
