/*
 * Opens SubscriptionRenewalFragment in PanelActivity from intent extras, with a fresh global Koin
 * and a dynamic proxy network. The proxy answers only getSubscriptions and getAvailablePlans, and
 * any other call fails with UnsupportedOperationException. The ActivityController is kept in a
 * field so tearDown can take the activity down before Koin is stopped.
 */
package com.velvaren.syvazo.subscriptionpurchase

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.codes.PaymentRequiredCodes
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BlikPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.subscription.SubscriptionNotActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionPurchaseFavouritesSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalDefaultSettings
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalOption
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import com.velvaren.syvazo.domain.subscription.renewal.savings.SubscriptionSavings
import com.velvaren.syvazo.domain.subscription.renewal.savings.SubscriptionSavingsProperty
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.SubscriptionCommonModule
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalArgs
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalFragment
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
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
 * The renewal screen, opened as the app's navigator opens it, shows the backend's renewal settings
 * (the variants with the current one chosen, the price statement, the pay button's title) once the
 * subscription is known not to be processing; a tapped variant becomes the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRenewalScreenTest {

    /**
     * This stays null if the test fails before the activity is built, and the safe calls in
     * tearDown then skip the lifecycle steps.
     */
    private var controller: ActivityController<PanelActivity>? = null

    @After
    fun tearDown() {
        // The activity is paused, stopped and destroyed in lifecycle order before Koin goes away.
        controller?.pause()?.stop()?.destroy()
        // Run what the closed screen left queued (see ScreenActivities).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // The global context is stopped so the next test's startKoin does not throw.
        stopKoin()
    }

    /**
     * Builds a variant whose name and title carry the same text, with its price parsed exactly by
     * BigDecimal.
     */
    private fun variant(id: String, name: String, price: String) = SubscriptionVariant(
        id = SubscriptionVariantId(id), name = MarkupString(name), price = Money(BigDecimal(price)), title = MarkupString(name),
    )

    @Test
    fun theScreenShowsTheRenewalSettingsAndATappedVariantIsChosen() {
        // The only payment method, BLIK, with no one-click configuration.
        val blik = BlikPaymentMethod(
            id = PaymentMethodId.BLIK, name = "BLIK", subtitle = null, ribbon = null, details = null,
            oneClickBlikConfiguration = null, iconUrl = ImageUrl("https://example.com/blik.png"), rationale = null, provider = null,
        )
        // BLIK is both the only available method and the chosen one. The same config serves the
        // default settings and both renewal options.
        val config = PaymentConfig(
            availableMethods = listOf(PaymentMethodAvailability(blik, true, "", null)),
            paymentReturnUrl = PaymentReturnUrl("https://example.com/return"),
            chosenPaymentMethod = BlikChosenPaymentMethod(blik, null),
            cardsOperator = PaymentOperator.PAYU,
            currentPaymentCard = null,
            paymentMethodEncouragement = null,
            excludedPaymentMethodsReasoning = null,
        )
        val yearly = variant("yearly", "Premium yearly", "99.00")
        val monthly = variant("monthly", "Premium monthly", "9.99")
        // Yearly is the chosen variant in the default settings and is listed first among the
        // options, which is why the first row starts checked.
        val renewal = SubscriptionRenewalDefaultSettings(
            defaultPurchaseSettings = SubscriptionPaymentDefaultSettings(
                currentInvoiceId = null, chosenVariant = yearly,
                favourites = SubscriptionPurchaseFavouritesSettings(emptyList(), emptyList()),
                paymentConfig = config, supplementPaymentConfig = null, recurringPaymentConfigs = emptyList(),
                // A code is needed, so the renewal does not pay by itself.
                requiredCodes = PaymentRequiredCodes(authCode = false, blikCode = true, cvvCode = false, googlePayToken = false),
                consents = emptyList(), acceptedConsents = emptyList(),
            ),
            savings = SubscriptionSavings(SubscriptionSavingsProperty(MarkupString("Saved"), null, null), emptyList(), null),
            available = listOf(SubscriptionRenewalOption(yearly, config, emptyList()), SubscriptionRenewalOption(monthly, config, emptyList())),
            orderId = OnlineOrderId("order-7"),
            priceStatement = MarkupString("Renews every year"),
            regulations = null,
            payButtonTitle = "Renew",
        )
        // The shop answers the subscription as not active, and the renewal's settings.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, method, _ ->
            when (method.name) {
                "getSubscriptions" -> Single.just(SubscriptionNotActiveState)
                "getAvailablePlans" -> Single.just(renewal)
                else -> Single.error<Any>(UnsupportedOperationException(method.name))
            }
        } as Network
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            androidContext(context)
            modules(SubscriptionCommonModule().module, SubscriptionPurchaseModule().module, getModule(), module {
                single { network }
                factory<ModuleNavigator> { mockk(relaxed = true) }
                single { AddressRepository() }
                factory { InvoiceViewFactory() }
                factory { GetAuthorizationDetails() }
                // No payment method is excluded for this device.
                factory<GetExcludedPaymentMethods> { mockk { every { this@mockk.invoke() } returns Single.just(emptyList()) } }
                single<AppNavigator> { mockk(relaxed = true) }
                single<SubscriptionAnalytics> { mockk(relaxed = true) }
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<IxleraAnalytics> { mockk(relaxed = true) }
                single<UserStateHolder> { mockk { every { isSignedIn() } returns true } }
            })
        }

        val args = SubscriptionRenewalArgs(SubscriptionRenewalSource.HOME)
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, SubscriptionRenewalFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, SubscriptionRenewalFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // The controller is stored before setup(), so tearDown can still close the activity if
        // setup throws.
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val options = activity.requireViewById<RadioGroup>(R.id.subscription_renewal_options)
        // The rows are read again on each call, so the checks after the tap see the current
        // states.
        fun rows() = (0 until options.childCount).map { options.getChildAt(it) as RadioButton }
        // Rows keep the order of the available options: yearly, then monthly.
        assertEquals(listOf("Premium yearly", "Premium monthly"), rows().map { it.text.toString().substringBefore("  ") })
        assertEquals(listOf(true, false), rows().map { it.isChecked })
        assertEquals("Renews every year", activity.requireViewById<TextView>(R.id.subscription_renewal_price_statement).text.toString())
        assertEquals("Renew", activity.requireViewById<TextView>(R.id.subscription_payment_pay).text.toString())

        // Tapping the monthly row, then running the main looper, lets the screen apply the new
        // choice.
        rows()[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The tapped monthly row is now checked and yearly is not.
        assertEquals(listOf(false, true), rows().map { it.isChecked })
    }
}
