/*
 * Robolectric tests of the premium offer through to payment, each starting its own global Koin
 * context. The first test answers the Network interface with a dynamic proxy and opens the offer
 * fragment directly in PanelActivity from intent extras. The other two tests use the real Retrofit
 * stack, the app's navigators and the local ShopBackend, through payTheChosenOfferWithBlik.
 * Robolectric only records started activities, so those tests poll the main looper for each
 * recorded intent and relaunch it through ScreenActivities. The backend, the Koin context and the
 * ScreenActivities screens are shared by each test, and tearDown releases all three.
 */
package com.velvaren.syvazo.subscriptionpurchase

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.payment.method.ExcludedPaymentMethod
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.subscriptionpurchase.common.fail.view.SubscriptionPaymentFailFragment
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.infobanner.model.InfoBannerRepository
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageFragment
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageResources
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import java.time.Duration
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.price.Price
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.subscription.SubscriptionHomeSource
import com.velvaren.syvazo.domain.subscription.SubscriptionNotActiveState
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferContent
import com.velvaren.syvazo.domain.subscription.SubscriptionOfferPrice
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.SubscriptionCommonModule
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferArgs
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferFragment
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentArgs
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.mockk.spyk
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

/**
 * The premium offer screen, opened in its activity as the navigator opens it, shows the backend's
 * offers with the preselected one chosen; buying it, with no subscription paid yet, goes on to the
 * payment screen.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPremiumOfferScreenTest {

    /**
     * JUnit makes a new instance for every test method, so each test gets its own started backend,
     * which tearDown stops.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        // Screens are closed first, while Koin and the backend are still running for whatever work
        // they do as they close.
        ScreenActivities.closeAll()
        // Koin's global context must be stopped here, because startKoin throws in the next test if
        // a context is still started.
        stopKoin()
        backend.stop()
    }

    /**
     * Builds an offer with a premium price parsed exactly by BigDecimal (for example "9.99") and
     * the "/ year" suffix, with no description, billing info or ribbon.
     */
    private fun offer(id: String, title: String, amount: String, preSelected: Boolean) = SubscriptionOffer(
        id = SubscriptionVariantId(id), title = title, offerDescription = null,
        totalOfferPrice = SubscriptionOfferPrice(Price(Money(BigDecimal(amount)), PriceType.PREMIUM, null), "/ year"),
        billingPeriodPriceInfo = null, preSelected = preSelected, ribbon = null,
    )

    @Test
    fun theOffersShowAndBuyingTheChosenOneGoesToPayment() {
        // The yearly offer is the preselected one, so the checked states asserted below and the
        // variant asserted at the end both follow from this flag.
        val content = SubscriptionOfferContent(
            listOf(offer("monthly", "Premium monthly", "9.99", false), offer("yearly", "Premium yearly", "99.00", true)),
            imageUrls = null, regulationUrl = MarkupString("Regulations"),
        )
        // The shop answers the offer and, as nothing is paid yet, a subscription that is not active.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, method, _ ->
            when (method.name) {
                "getRenewalInfo" -> Single.just(content)
                "getSubscriptions" -> Single.just(SubscriptionNotActiveState)
                else -> Single.error<Any>(UnsupportedOperationException(method.name))
            }
        } as Network
        // The mock is relaxed, so screen calls return defaults instead of throwing. The factory
        // hands out this same instance every time, so verify below sees every call the screen
        // made.
        val navigator = mockk<ModuleNavigator>(relaxed = true)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The generated module definitions come first, then getModule(), then the test's own
        // bindings. These bindings supply the proxy network, the navigator, relaxed mocks for
        // analytics and the app navigator, and a signed-in user.
        val koin = startKoin {
            androidContext(context)
            modules(SubscriptionCommonModule().module, SubscriptionPurchaseModule().module, getModule(), module {
                single { network }
                factory { navigator }
                single<AppNavigator> { mockk(relaxed = true) }
                single<SubscriptionAnalytics> { mockk(relaxed = true) }
                single<LoginAnalytics> { mockk(relaxed = true) }
                single<IxleraAnalytics> { mockk(relaxed = true) }
                // This mock is not relaxed, so only isSignedIn() is answered, with true. Any other
                // call on UserStateHolder would throw.
                single<UserStateHolder> { mockk { every { isSignedIn() } returns true } }
            })
        }.koin

        val args = SubscriptionPremiumOfferArgs(subscriptionSource = SubscriptionHomeSource)
        // PanelActivity builds its screen from these extras: the fragment's class name, the
        // arguments that newInstance packs for these args, and a theme.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, SubscriptionPremiumOfferFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, SubscriptionPremiumOfferFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() takes the activity through create, start and resume. idle() then runs the
        // main-looper work queued so far, so the offer list is filled before the asserts.
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RadioGroup>(R.id.subscription_premium_offer_list)!!
        val rows = (0 until list.childCount).map { list.getChildAt(it) as RadioButton }
        // Only the text before the first double space is compared, so whatever a row shows after
        // its title is ignored. A text with no double space is kept whole.
        assertEquals(listOf("Premium monthly", "Premium yearly"), rows.map { it.text.toString().substringBefore("  ") })
        assertEquals(listOf(false, true), rows.map { it.isChecked })

        activity.findViewById<Button>(R.id.subscription_premium_offer_buy)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The payment screen is requested with args equal to these, carrying the same source the
        // offer screen was opened with.
        verify { navigator.showPayment(SubscriptionPaymentArgs(SubscriptionHomeSource)) }
        // The chosen variant is read back from the purchase repository in Koin. It is yearly
        // because that offer was preselected and the buy button was pressed with no other row
        // tapped.
        assertEquals(SubscriptionVariantId("yearly"), koin.get<SubscriptionPurchaseRepository>().chosenSubscriptionVariant.id)
    }

    /**
     * The app's offer chooser (for a user not verified yet) shows the shop's offer; buying the
     * preselected variant opens the payment with the shop's settings for it, and paying with BLIK
     * sends the payment for the user's invoice, which the shop answers unpaid: the failure shows.
     */
    @Test
    fun theOfferChooserBuysTheChosenOfferAndTheShopAnswersItUnpaid() {
        // The shop is told to leave the payment unpaid, so the flow should end on the failure
        // fragment; awaitView waits for it.
        val payment = payTheChosenOfferWithBlik(paid = false)
        ScreenActivities.awaitView(payment) { payment.currentFragment() is SubscriptionPaymentFailFragment }

        // single() fails unless exactly one payment reached the shop. Its order id "i1" comes from
        // the backend's invoice, and its subscription id and BLIK code come from the choices made
        // in the helper.
        val sent = backend.shop.subscriptionPayments.single()
        assertEquals(listOf("i1", "yearly", "123456"), listOf(sent["orderId"], sent["subscriptionId"], (sent["payParams"] as Map<*, *>)["blikCode"]))
    }

    /** Paid at the shop (the test's own call), the same purchase ends on the thank-you page of an active subscription. */
    @Test
    fun aPaidPurchaseEndsOnTheThankYouPageOfTheActiveSubscription() {
        val payment = payTheChosenOfferWithBlik(paid = true)
        var started: Intent? = null
        // This polls up to 300 rounds. Each round moves the main looper 20 ms on, takes the next
        // recorded activity start and sleeps 10 ms of real time so backend answers can arrive.
        // Once an intent is found, the remaining rounds do nothing.
        repeat(300) { if (started == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); started = shadowOf(payment).nextStartedActivity; Thread.sleep(10) } }
        // Robolectric only records the start, so the thank-you activity is launched here from a
        // copy of the recorded intent.
        val thankYou = ScreenActivities.launch(PanelActivity::class.java, Intent(started))
        ScreenActivities.awaitView(thankYou) { thankYou.currentFragment() is SubscriptionThankYouPageFragment }

        val context = ApplicationProvider.getApplicationContext<Context>()
        // The expected title is resolved from the same resources object the screen gets from Koin,
        // so the test does not depend on the wording.
        val active = GlobalContext.get().get<SubscriptionThankYouPageResources>().titleLabel.resolve(context)
        assertTrue(active in ScreenTexts.awaitText({ thankYou.window.decorView }, active))

        // Its benefits button clears the info banners first, then opens the benefits zone.
        ScreenTexts.click(thankYou.window.decorView, context.getString(R.string.y))
        // 50 rounds of 20 ms give the banner clearing and the navigation one second of looper
        // time.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // AppNavigator is a spyk around the real navigator, so the real call runs and can still be
        // verified.
        verify { GlobalContext.get().get<AppNavigator>().openBenefitsZone(SubscriptionHomeSource, any()) }
    }

    /**
     * Opens the app's offer chooser against the backend replacement, buys the preselected offer and
     * pays it with BLIK, the shop charging it when [paid]; the payment's activity.
     */
    private fun payTheChosenOfferWithBlik(paid: Boolean): PanelActivity {
        // The real network stack is pointed at the local backend's port and used signed in.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
        // This same holder is also passed as the last argument to InstalledAppNavigator, so Koin
        // and the navigator see one signed-in user.
        val user = mockk<UserStateHolder>(relaxed = true) { every { isSignedIn() } returns true }
        // Unlike the first test, the navigators here are real, so buying really starts the next
        // activities.
        val koin = startKoin {
            androidContext(context)
            modules(SubscriptionCommonModule().module, SubscriptionPurchaseModule().module, getModule(), module {
                single<Network> { network }
                single { user }
                single { PanelActivityNavigator() }
                single { InvoiceAddressNavigator(get()) }
                single { PaymentNavigator(get(), mockk(relaxed = true)) }
                single<AppNavigator> {
                    // Every other constructor dependency is a relaxed mock; only the Koin-provided
                    // first argument and the user are real.
                    spyk(InstalledAppNavigator(
                        get(), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), user,
                    ))
                }
                single { AddressRepository() }
                factory { InvoiceViewFactory() }
                factory { GetAuthorizationDetails() }
                // This device can't pay with Google Pay or Apple Pay.
                factory<GetExcludedPaymentMethods> {
                    mockk { every { this@mockk.invoke() } returns Single.just(listOf(ExcludedPaymentMethod.GPAY, ExcludedPaymentMethod.APPLE_PAY)) }
                }
                single { InfoBannerRepository(get()) }
                single<UserStateChanger> { mockk(relaxed = true) }
                single<SubscriptionAnalytics> { mockk(relaxed = true) }
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<ErrorAnalytics> { mockk(relaxed = true) }
                single<LoginAnalytics> { mockk(relaxed = true) }
                single<IxleraAnalytics> { mockk(relaxed = true) }
            })
        }.koin

        // The chooser is opened through the navigator the way the app opens it, and the activity
        // it starts is what the helper goes on with.
        val offer = ScreenActivities.open {
            koin.get<AppNavigator>().openSubscriptionOfferChooser(SubscriptionHomeSource, SubscriptionOfferChooserSource.DASHBOARD)
        }
        // The wait ends only once more than one row exists, so the list is checked after the
        // shop's offers have loaded.
        val list = ScreenActivities.awaitView(offer) { (it.findViewById<RadioGroup>(R.id.subscription_premium_offer_list)?.childCount ?: 0) > 1 }
            .requireViewById<RadioGroup>(R.id.subscription_premium_offer_list)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as RadioButton }
        // The titles come from the backend's data, and the yearly plan is its preselected one.
        assertEquals(listOf("Premium miesięcznie" to false, "Premium rocznie" to true), rows.map { it.text.toString().substringBefore("  ") to it.isChecked })

        offer.findViewById<Button>(R.id.subscription_premium_offer_buy)!!.performClick()
        var started: Intent? = null
        // This is the same polling as in the thank-you test, here for the payment activity started
        // by the buy button.
        repeat(300) { if (started == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); started = shadowOf(offer).nextStartedActivity; Thread.sleep(10) } }
        val payment = ScreenActivities.launch(PanelActivity::class.java, Intent(started))
        // A non-empty name shows the payment settings have loaded; before that, the form's fields
        // may not be filled.
        val form = ScreenActivities.awaitView(payment) { it.findViewById<TextView>(R.id.subscription_payment_name)?.text?.isNotEmpty() == true }
        assertEquals("Premium rocznie", form.requireViewById<TextView>(R.id.subscription_payment_name).text.toString())

        form.requireViewById<EditText>(R.id.subscription_payment_blik).setText("123456")
        (form.requireViewById<LinearLayout>(R.id.subscription_payment_consents).getChildAt(0) as CheckBox).performClick()
        // This is set before pressing pay, so the shop's answer to this payment follows it.
        backend.shop.subscriptionPaid = paid
        form.requireViewById<Button>(R.id.subscription_payment_pay).performClick()
        // The loop stops early once the shop has recorded a payment. Otherwise it returns after
        // 300 rounds and leaves the callers' asserts to fail.
        repeat(300) { if (backend.shop.subscriptionPayments.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }
        return payment
    }
}
