/*
 * Robolectric tests of the PayU add-card screen against a local ShopBackend. start() builds Koin
 * from PaymentModule, the PayU getModule() and a Network wrapper that records each
 * fetchConsentStatus answer or error in configAnswers. addCard waits for such an answer before
 * filling and submitting the form. The first test uses a signed-in network, opens the payment
 * cards screen through PaymentNavigator, launches the PayU form that screen started for result and
 * hands the form's result back to it. The second opens the form directly on a network that is not
 * signed in and expects a toast with the form still open.
 */
package com.velvaren.syvazo.payu

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.p24.card.GetP24Config
import com.velvaren.syvazo.p24.card.P24TokenizeCardRequest
import com.velvaren.syvazo.payment.ModuleNavigator
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.payu.databinding.MeaPayuLayoutAddCardBinding
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.mockk
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The PayU add-card screen on the payment and PayU modules, at the shop backend replacement: opened
 * from the store onboarding's payment cards screen, a typed card is tokenized for the shop's point of
 * sale and lands on the account; without the PayU config (a guest's request is refused) adding fails.
 */
@RunWith(RobolectricTestRunner::class)
class AddPayUPaymentCardTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit creates a new instance for each test, so each test gets its own backend, started here
     * and stopped in tearDown.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
    /**
     * A thread-safe list, because the answers may be appended off the main thread while await
     * reads it on the main thread.
     */
    private val configAnswers = CopyOnWriteArrayList<Any>()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        // The backend is stopped last, after the screens and Koin are gone.
        backend.stop()
    }

    /** Starts Koin on the payment and PayU modules over [network], whose PayU config answers are kept. */
    private fun start(network: Network) {
        startKoin {
            androidContext(context)
            modules(PaymentModule().module, getModule(), module {
                single { PanelActivityNavigator() }
                single<Network> {
                    // Every Network member forwards to network except fetchConsentStatus, which
                    // adds its success value or its error to configAnswers and passes the stream
                    // on unchanged.
                    object : Network by network {
                        override fun fetchConsentStatus() = network.fetchConsentStatus().doAfterSuccess { configAnswers += it }.doOnError { configAnswers += it }
                    }
                }
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<P24TokenizeCardRequest> { mockk(relaxed = true) }
                single<GetP24Config> { mockk(relaxed = true) }
            })
        }
    }

    /**
     * Up to 300 rounds, each advancing looper time by 20 ms and sleeping 10 ms of real time; it
     * returns silently on timeout.
     */
    private fun await(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Types the card into the screen's card form once its config was answered, and presses add. */
    private fun addCard(screen: PanelActivity, number: String) {
        // Waits for both a config answer and the fragment's view; the !! below relies on that view
        // existing.
        await { configAnswers.isNotEmpty() && screen.currentFragment()?.view != null }
        MeaPayuLayoutAddCardBinding.bind(screen.currentFragment()!!.requireView()).cardView.run {
            cardNumberInput.setText(number)
            expiryDateInput.setText("12/39")
            cvvInput.setText("123")
        }
        // Finds the views showing the add-card string; single() fails unless exactly one button
        // matches.
        val add = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, context.getString(R.string.payment_cards_add_card), View.FIND_VIEWS_WITH_TEXT) }
        add.single().performClick()
        // Runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCardAddedThroughThePayUFormLandsOnTheAccountAndGoesBackAsTheChosenCard() {
        start(stack.signedInNetwork(context))
        val method = OneClickCreditCardPaymentMethod(PaymentMethodId.ONE_CLICK_PAYMENT_CARD, "Karta", null, null, null, emptyList(), ImageUrl.empty(), null, null)
        // The method has no saved cards and source STORE_ONBOARDING.
        val cards = ScreenActivities.open {
            GlobalContext.get().get<PaymentNavigator>().openPaymentCards(method, PaymentOperator.PAYU, PurchaseSource.STORE_ONBOARDING)
        }
        // With no card yet, the payment cards screen opens the PayU form by itself.
        await { shadowOf(cards).peekNextStartedActivityForResult() != null }
        // This takes the recorded for-result intent off the queue; the form is launched by hand
        // with it, since Robolectric does not launch it.
        val started = shadowOf(cards).nextStartedActivityForResult
        val form = ScreenActivities.launch(PanelActivity::class.java, started.intent)

        addCard(form, "4111 1111 1111 1111")
        // The form finishes once the card has been added.
        assertTrue(form.isFinishing)
        // Delivers the form's result intent to the cards screen as RESULT_OK for that request, as
        // Android would when the form closes.
        shadowOf(cards).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        await { cards.isFinishing }

        val result = BundleCompat.getParcelable(shadowOf(cards).resultIntent.extras!!, "FRAGMENT_RESULT_KEY", FragmentResult::class.java)!!
        val chosen = BundleCompat.getParcelable(result.data, "CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult::class.java)!!.chosenPaymentMethod
        val card = (chosen as OneClickCreditCardChosenPaymentMethod).card
        assertEquals(listOf("411111******1111", "VISA"), listOf(card.number.value, card.issuer.name))
        @Suppress("UNCHECKED_CAST")
        val accountCards = backend.shop.users.first()["paymentCards"] as List<Map<String, Any?>>
        // The account's newest card must carry the chosen card's uid and the same masked number.
        assertEquals(listOf(card.uid.value, "411111******1111"), listOf(accountCards.last()["uid"], accountCards.last()["number"]))
    }

    @Test
    fun withoutThePayUConfigAddingTheCardFailsAndTheFormStays() {
        // The network here is not signed in, so the config request is refused.
        start(stack.network())
        val form = ScreenActivities.open {
            GlobalContext.get().get<ModuleNavigator>().openAddPayUPaymentCard(PurchaseSource.STORE_ONBOARDING)
        }

        addCard(form, "4111 1111 1111 1111")

        // Exactly one answer is expected, and it must be an error rather than a config.
        assertTrue(configAnswers.toString(), configAnswers.single() is Throwable)
        assertEquals(context.getString(R.string.payu_add_card_failed), ShadowToast.getTextOfLatestToast())
        // After the failure the form stays open, unlike in the first test.
        assertFalse(form.isFinishing)
    }
}
