/*
 * Robolectric tests that open PaymentCardsListFragment in PanelActivity through launch() and read
 * the ChosenPaymentMethodResult packed in the activity's result intent. The first test gives a
 * PayU one-click method two saved cards, with network and P24 dependencies mocked, and taps one of
 * them. The other two go through p24CardGoingBack, which sets up a local ShopBackend, a P24Gateway
 * swapped into P24Hosts.productionBaseUrl, the real p24Module and a signed-in network, then fills
 * and submits the SDK's CardFormActivity. With source CART the result is a
 * NewCardChosenPaymentMethod; with STORE_ONBOARDING it is a one-click card that also appears on
 * the user's account. Backend and gateway are released in finally blocks, Koin and activities in
 * tearDown.
 */
package com.velvaren.syvazo.payment.paycard.list.view

import android.content.Context
import android.app.Application
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.p24.InitializeP24OnStartupAction
import com.velvaren.syvazo.p24.p24Module
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.robolectric.Robolectric
import pl.p24.sdk.P24Hosts
import pl.p24.sdk.card.tokenize.ui.CardFormActivity
import pl.p24.sdk.card.tokenize.typeCard
import pl.p24.sdk.card.tokenize.ui.CardFormStarter
import pl.p24.sdk.stubs.gateway.P24Gateway
import android.content.Intent
import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardNumber
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.p24.card.GetP24Config
import com.velvaren.syvazo.p24.card.P24TokenizeCardRequest
import com.velvaren.syvazo.payment.ModuleNavigator
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import io.mockk.mockk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment cards list, opened as the payment navigator opens it for the one-click card method,
 * lists the user's cards; the card tapped goes back as the chosen one-click card. With P24 as the
 * cards' operator and no card yet, it asks the backend replacement for the shop's P24 session and opens
 * the card SDK's form; the card typed there, tokenized by the card gateway replacement, goes back as the new card.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsListFragmentTest {

    /**
     * This also stops the Koin context started inside p24CardGoingBack, which does not stop it
     * itself.
     */
    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theCardTappedGoesBackAsTheChosenOneClickCard() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Network and both P24 dependencies are relaxed mocks that return default values if
        // called; GetAuthorizationDetails is a real instance.
        startKoin {
            androidContext(context)
            modules(PaymentModule().module, module {
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<ModuleNavigator> { mockk(relaxed = true) }
                single<Network> { mockk(relaxed = true) }
                single<P24TokenizeCardRequest> { mockk(relaxed = true) }
                single<GetP24Config> { mockk(relaxed = true) }
                single { GetAuthorizationDetails() }
            })
        }
        // The second card is the Mastercard ending in 9876, and the last assertion expects exactly
        // cards[1] to come back.
        val cards = listOf(
            PaymentCard(PaymentCardUid("c1"), PaymentCardNumber("4111 **** **** 1234"), PaymentCardIssuer.VISA, "Visa", "12/29", false),
            PaymentCard(PaymentCardUid("c2"), PaymentCardNumber("5500 **** **** 9876"), PaymentCardIssuer.MASTERCARD, "Mastercard", "01/30", false),
        )
        // The cards list is the method's sixth argument and is what the screen lists.
        val method = OneClickCreditCardPaymentMethod(PaymentMethodId.ONE_CLICK_PAYMENT_CARD, "Card", null, null, null, cards, ImageUrl.empty(), null, null)
        val args = PaymentCardsListArgs(method, PaymentOperator.PAYU, PurchaseSource.CART, null)
        val activity = launch(args)

        val shown = ScreenTexts.awaitText({ activity.window.decorView }, "Mastercard")
        // "9876" must be its own text, so the last four digits of "5500 **** **** 9876" are shown
        // apart from the masked number.
        assertTrue(shown.toString(), shown.containsAll(listOf("Visa", "Mastercard", "9876")))
        ScreenTexts.click(activity.window.decorView, "Mastercard")
        // 200 ms of looper time lets the tap's setResult run before resultIntent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // The result is nested: a FragmentResult under "FRAGMENT_RESULT_KEY", and inside its data
        // bundle a ChosenPaymentMethodResult under "CHOSEN_PAYMENT_METHOD_KEY".
        val result = BundleCompat.getParcelable(shadowOf(activity).resultIntent.extras!!, "FRAGMENT_RESULT_KEY", FragmentResult::class.java)!!
        val chosen = BundleCompat.getParcelable(result.data, "CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult::class.java)!!.chosenPaymentMethod
        // Compared by equals against the same method and the tapped card, cards[1].
        assertEquals(OneClickCreditCardChosenPaymentMethod(method, cards[1]), chosen)
    }

    @Test
    fun aCardTypedIntoTheP24FormGoesBackAsTheNewCard() {
        // The backend serves the loaded data on a local port, and the finally block stops it even
        // when an assertion fails.
        val backend = ShopBackend(ShopBackend.load()).start()
        try {
            // The cast fails if the result is anything other than a new card, and !! fails if no
            // card to charge was attached.
            val card = (p24CardGoingBack(PurchaseSource.CART, backend) as NewCardChosenPaymentMethod).creditCardToCharge!!
            assertEquals(PaymentCardNumber("4111********1111"), card.maskedCardNumber)
            assertTrue(card.token.toString(), card.token.value.isNotEmpty())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun atStoreOnboardingACardTypedIntoTheP24FormGoesBackFromTheAccount() {
        val backend = ShopBackend(ShopBackend.load()).start()
        try {
            val chosen = p24CardGoingBack(PurchaseSource.STORE_ONBOARDING, backend) as OneClickCreditCardChosenPaymentMethod
            // This looks up the test user in the backend's data; the last entry in that user's
            // paymentCards is the one just added, and its uid has to match the chosen card's.
            val added = (backend.shop.users.first { it["email"] == "jan@example.com" }["paymentCards"] as List<*>).last() as Map<*, *>
            assertEquals(added["uid"], chosen.card.uid.value)
            assertEquals("4111********1111", added["number"])
        } finally {
            backend.stop()
        }
    }

    /** Opens the P24 cards list for [source] with no card yet, types a card into the SDK's form and gives the method that goes back. */
    private fun p24CardGoingBack(source: PurchaseSource, backend: ShopBackend): ChosenPaymentMethod {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val gateway = P24Gateway()
        // The previous host is kept so the finally block can put it back; later tests would
        // otherwise still point at this stopped gateway.
        val hosts = P24Hosts.productionBaseUrl
        try {
            P24Hosts.productionBaseUrl = gateway.baseUrl
            // Android creates the manifest's providers with the application; Robolectric on first use.
            Robolectric.setupContentProvider(CardFormStarter::class.java, "com.velvaren.syvazo.p24.cardform")
            // The signed-in network talks to this test's backend under /api/.
            val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
            startKoin {
                androidContext(context)
                modules(PaymentModule().module, p24Module, module {
                    single<PaymentAnalytics> { mockk(relaxed = true) }
                    single<ModuleNavigator> { mockk(relaxed = true) }
                    single<ErrorAnalytics> { mockk(relaxed = true) }
                    single<Network> { network }
                    single { ApplicationContextWrapper(context) }
                    single { GetAuthorizationDetails() }
                })
            }.koin.get<RunOnStartup>(InitializeP24OnStartupAction.qualifier).invoke()
            val method = OneClickCreditCardPaymentMethod(PaymentMethodId.ONE_CLICK_PAYMENT_CARD, "Card", null, null, null, emptyList(), ImageUrl.empty(), null, null)
            // An empty card list with operator P24 is what makes the screen start the card form
            // without a tap.
            val activity = launch(PaymentCardsListArgs(method, PaymentOperator.P24, source, null))

            // With no card yet the list opens the add-card flow by itself: the shop's P24 session, then the SDK's form.
            var started: Intent? = null
            // Robolectric records started activities instead of launching them.
            // nextStartedActivity takes the recorded intent off the queue, and the test then
            // launches CardFormActivity itself with it.
            await { started = shadowOf(context).nextStartedActivity; started != null }
            val form = ScreenActivities.launch(CardFormActivity::class.java, started)
            form.typeCard()
            // The pay button turns enabled once typeCard has filled the form with valid data.
            await { form.requireViewById<android.view.View>(R.id.p24_card_pay).isEnabled }
            form.requireViewById<android.view.View>(R.id.p24_card_pay).performClick()
            // Waits for the cards list activity to set its result after the tokenized card comes
            // back.
            await { shadowOf(activity).resultIntent != null }

            val result = BundleCompat.getParcelable(shadowOf(activity).resultIntent.extras!!, "FRAGMENT_RESULT_KEY", FragmentResult::class.java)!!
            return BundleCompat.getParcelable(result.data, "CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult::class.java)!!.chosenPaymentMethod
        } finally {
            // Runs on success and on failure, so no later test inherits the gateway host or a
            // running gateway.
            P24Hosts.productionBaseUrl = hosts
            gateway.stop()
        }
    }

    /**
     * Builds the same PanelActivity intent the other tests use, with an AppCompat theme.
     */
    private fun launch(args: PaymentCardsListArgs): PanelActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PaymentCardsListFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PaymentCardsListFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return ScreenActivities.launch(PanelActivity::class.java, intent)
    }

    /** Runs the main looper until [condition] holds, 10 s at most (the assertions after it tell what failed). */
    private fun await(condition: () -> Boolean) {
        // The condition is checked before each round, so no idling happens once it holds. The
        // short real sleep gives background threads, such as network calls, time to deliver work
        // to the looper. On timeout the method just returns.
        repeat(1000) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }
}
