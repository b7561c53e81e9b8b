/*
 * Opens SubscriptionPaymentFragment in a PanelActivity over a Koin graph made of the common and
 * purchase modules, getModule() and test bindings. Network is a dynamic proxy: it answers a
 * variant payment request with the fixed settings, records each startPayment argument in payments,
 * and answers it with a FAILURE result. The purchase repository is given its source and variant
 * before the activity starts. The first test checks fields drawn from the settings; the second
 * enters a code, accepts the required consent, pays, and checks the recorded payment and the
 * navigator call. tearDown closes the activity, runs what is left queued, and only then stops
 * Koin.
 */
package com.velvaren.syvazo.subscriptionpurchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.consent.ConsentId
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.codes.BlikCode
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.subscription.SubscriptionHomeSource
import com.velvaren.syvazo.domain.subscription.SubscriptionPayResult
import com.velvaren.syvazo.domain.subscription.SubscriptionPayment
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseFavouritesSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.SubscriptionCommonModule
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentArgs
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentFragment
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The first purchase's payment screen, opened as the navigator opens it, shows the chosen variant
 * with the backend's payment settings; paying with the BLIK code the method needs sends the payment
 * and, as the backend answers it unpaid, goes to the payment failure screen.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPaymentScreenTest {

    /**
     * The screen shows this name, and id "yearly" must come back as the payment's subscriptionId.
     */
    private val variant = SubscriptionVariant(
        id = SubscriptionVariantId("yearly"), name = MarkupString("Premium yearly"),
        price = Money(BigDecimal("99.00")), title = MarkupString("Premium yearly"),
    )
    /**
     * Every optional field of the payment method is null.
     */
    private val blik = BlikPaymentMethod(
        id = PaymentMethodId.BLIK, name = "BLIK", subtitle = null, ribbon = null, details = null,
        oneClickBlikConfiguration = null, iconUrl = ImageUrl("https://example.com/blik.png"), rationale = null, provider = null,
    )
    /**
     * Id "inv-1" reappears as the payment's order id.
     */
    private val invoice = UserInvoice(
        InvoiceId("inv-1"),
        Invoice(null, "Kowalski Sp. z o.o.", null, Address("Długa", "5", null, "00-001", "Warszawa"), "500600700", null),
    )
    /**
     * Returned by the network proxy; requiredCodes asks only for the blik code, which decides
     * which code fields show, and the single consent is required and not yet accepted, so the pay
     * test must tick it.
     */
    private val settings = SubscriptionPaymentDefaultSettings(
        currentInvoiceId = invoice.id,
        chosenVariant = variant,
        favourites = SubscriptionPurchaseFavouritesSettings(listOf(invoice), emptyList()),
        paymentConfig = PaymentConfig(
            availableMethods = listOf(PaymentMethodAvailability(blik, true, "", null)),
            paymentReturnUrl = PaymentReturnUrl("https://example.com/return"),
            chosenPaymentMethod = BlikChosenPaymentMethod(blik, null),
            cardsOperator = PaymentOperator.PAYU,
            currentPaymentCard = null,
            paymentMethodEncouragement = null,
            excludedPaymentMethodsReasoning = null,
        ),
        supplementPaymentConfig = null,
        recurringPaymentConfigs = emptyList(),
        requiredCodes = PaymentRequiredCodes(authCode = false, blikCode = true, cvvCode = false, googlePayToken = false),
        consents = listOf(Consent(ConsentId("terms"), MarkupString("I accept the terms"), isRequired = true, isAccepted = false)),
        acceptedConsents = emptyList(),
    )
    /**
     * Relaxed so any navigation call passes; only showPaymentFail is verified.
     */
    private val navigator = mockk<ModuleNavigator>(relaxed = true)
    /**
     * Filled by the network proxy, one entry per startPayment call.
     */
    private val payments = mutableListOf<SubscriptionPayment>()
    /**
     * Kept for tearDown; it stays null if a test fails before openScreen builds the activity.
     */
    private var controller: ActivityController<PanelActivity>? = null

    @After
    fun tearDown() {
        // The ?. chain does nothing when no activity was built.
        controller?.pause()?.stop()?.destroy()
        // Run what the closed screen left queued (see ScreenActivities).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // Stopped last, after the closed screen's queued work has run.
        stopKoin()
    }

    private fun openScreen(): Activity {
        // The shop answers the variant's payment settings, and each payment as not paid.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, method, args ->
            when {
                // The variant id is a value class, so the method's JVM name carries a suffix.
                method.name.startsWith("startVariantPayment") -> Single.just(settings)
                // The first argument is recorded so the test can inspect what was sent.
                method.name == "startPayment" -> {
                    payments += args[0] as SubscriptionPayment
                    // FAILURE status is the unpaid answer that must lead to the fail screen.
                    Single.just(SubscriptionPayResult(PaymentTransactionStatus.FAILURE, null, null, PaymentOperator.PAYU, null))
                }
                else -> Single.error<Any>(UnsupportedOperationException(method.name))
            }
        } as Network
        val context = ApplicationProvider.getApplicationContext<Context>()
        val koin = startKoin {
            // androidContext registers the Context in Koin.
            androidContext(context)
            modules(SubscriptionCommonModule().module, SubscriptionPurchaseModule().module, getModule(), module {
                // All network calls go through the proxy above; any method not matched returns an
                // error Single naming the method.
                single { network }
                // The factory hands out the same mock each time, so verify sees the screen's
                // calls.
                factory { navigator }
                single { AddressRepository() }
                factory { InvoiceViewFactory() }
                factory { GetAuthorizationDetails() }
                // A strict mock that answers only invoke, with an empty list, so no payment method
                // is excluded.
                factory<GetExcludedPaymentMethods> { mockk { every { this@mockk.invoke() } returns Single.just(emptyList()) } }
                single<AppNavigator> { mockk(relaxed = true) }
                single<SubscriptionAnalytics> { mockk(relaxed = true) }
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<ErrorAnalytics> { mockk(relaxed = true) }
                single<IxleraAnalytics> { mockk(relaxed = true) }
                // Only isSignedIn is answered, with true; any other call on this mock throws.
                single<UserStateHolder> { mockk { every { isSignedIn() } returns true } }
            })
        }.koin
        // Given its state before the activity starts, so it is already set when the fragment is
        // created.
        koin.get<SubscriptionPurchaseRepository>().apply {
            source = SubscriptionHomeSource
            chosenSubscriptionVariant = variant
        }
        val args = SubscriptionPaymentArgs(SubscriptionHomeSource)
        // The activity creates the fragment from the class name and the arguments taken from
        // newInstance.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, SubscriptionPaymentFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, SubscriptionPaymentFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // The controller is stored before setup runs, so tearDown can still close the activity if
        // setup throws.
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).also { controller = it }.setup().get()
        // Runs the work the fragment queued while opening, including its settings load, before any
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theScreenShowsTheChosenVariantAndTheBackendsPaymentSettings() {
        val activity = openScreen()

        // Comes from the chosen variant's name.
        assertEquals("Premium yearly", activity.requireViewById<TextView>(R.id.subscription_payment_name).text.toString())
        assertEquals("BLIK", activity.requireViewById<TextView>(R.id.subscription_payment_method).text.toString())
        val consents = activity.requireViewById<LinearLayout>(R.id.subscription_payment_consents)
        // One checkbox per consent, labelled with the consent's text.
        assertEquals(listOf("I accept the terms"), (0 until consents.childCount).map { (consents.getChildAt(it) as CheckBox).text.toString() })
        // Shown because requiredCodes has blikCode true; the cvv field below is gone because
        // cvvCode is false.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.subscription_payment_blik).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.subscription_payment_cvv).visibility)
    }

    @Test
    fun payingSendsTheCodeAndAnUnpaidAnswerOpensThePaymentFailure() {
        val activity = openScreen()

        // A six-digit code that must come back as the payment's blik code.
        activity.requireViewById<EditText>(R.id.subscription_payment_blik).setText("123456")
        (activity.requireViewById<LinearLayout>(R.id.subscription_payment_consents).getChildAt(0) as CheckBox).performClick()
        // Pays after the required consent was ticked on the line above.
        activity.requireViewById<Button>(R.id.subscription_payment_pay).performClick()
        // Runs the payment answer and the navigation it triggers before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one payment was sent.
        val payment = payments.single()
        assertEquals(BlikCode("123456"), payment.payParams.codes.blik)
        assertEquals(SubscriptionVariantId("yearly"), payment.subscriptionId)
        // The order id carries the invoice id "inv-1" from the settings.
        assertEquals(OnlineOrderId("inv-1"), payment.orderId)
        // The unpaid answer must lead to showPaymentFail with false as its second argument.
        verify { navigator.showPaymentFail(any(), false) }
    }
}
