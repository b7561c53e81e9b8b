/*
 * Tests card tokenization against a stub gateway, from building a request through the card form to
 * the caller's callback. setUp points the sandbox at the stub and registers the charge and
 * tokenize modules. start() listens on the SDK's EventBus for the first ShowCardFormEvent and
 * launches a request with the shared callback. openForm() waits for that event and resolves the
 * CardFormViewModel from the Koin scope named by the event's request id, so most tests drive the
 * form without an activity. The activity itself is driven in one test. Outcomes are compared as
 * the strings the callback appends, and waits go through await(), which also runs the main looper.
 */
package pl.p24.sdk.card.tokenize

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.p24.sdk.CardChargeModule
import pl.p24.sdk.Environment
import pl.p24.sdk.P24
import pl.p24.sdk.P24Hosts
import pl.p24.sdk.card.tokenize.api.TokenizationCallback
import pl.p24.sdk.card.tokenize.api.TokenizeCardRequestBuilder
import pl.p24.sdk.card.tokenize.ui.CardFormActivity
import pl.p24.sdk.card.tokenize.ui.CardFormStarter
import pl.p24.sdk.card.tokenize.ui.CardFormState
import pl.p24.sdk.card.tokenize.ui.CardFormViewModel
import pl.p24.sdk.card.tokenize.usecase.ShowCardFormEvent
import pl.p24.sdk.di.getSdkContext
import pl.p24.sdk.stubs.gateway.P24Gateway
import pl.p24.sdk.utils.EventBus

/** Card tokenization from the SDK's builder through the card form to the caller's callback. */
@RunWith(RobolectricTestRunner::class)
class TokenizationTest {
    private val gateway = P24Gateway()
    private val results = mutableListOf<String>()
    /**
     * Each method records one string in results and nothing else.
     */
    private val callback = object : TokenizationCallback {
        override fun onCanceled() { results += "canceled" }
        override fun b(tokenizedCard: TokenizedCard) { results += "success ${tokenizedCard.mask}" }
        override fun c(errors: List<String>) { results += "error $errors" }
    }

    @Before
    fun setUp() {
        // unreachableGatewayRefusesToStart replaces this URL after setUp.
        P24Hosts.sandboxBaseUrl = gateway.baseUrl
        P24.a(CardChargeModule, CardTokenizeModule)
    }

    @After
    fun tearDown() = gateway.stop()

    @Test
    fun cardFormRefusesNumberFailingLuhnAndAcceptsValidOnes() {
        val form = openForm()
        // Fails the Luhn check. For 4111 1111 1111 1111, doubling every second digit from the
        // right gives 8 + 7×2 + 8×1 = 30, a multiple of 10; ending in 2 makes the sum 31.
        fill(form, "4111 1111 1111 1112")
        assertTrue(state(form).cardNumberErrorVisible)
        assertFalse(state(form).payButtonEnabled)
        fill(form, "4111 1111 1111 1111")
        assertFalse(state(form).cardNumberErrorVisible)
        assertEquals(CardOrganization.Visa, state(form).cardOrganization)
        assertTrue(state(form).payButtonEnabled)
        // Only the number changes, so the other fields stay valid and the button stays enabled;
        // the 55 prefix is read as Mastercard.
        form.onCardNumberChanged("5555 5555 5555 4444")
        assertEquals(CardOrganization.Mastercard, state(form).cardOrganization)
        assertTrue(state(form).payButtonEnabled)
    }

    @Test
    fun theCardFormScreenOpensForTheRequestAndPays() {
        // Android creates the manifest's providers with the application; Robolectric on first use.
        Robolectric.setupContentProvider(CardFormStarter::class.java, "com.velvaren.syvazo.p24.cardform")
        start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: android.content.Intent? = null
        // Waits for the SDK to start an activity, which the shadow application records as an
        // intent.
        await { intent = shadowOf(app).nextStartedActivity; intent != null }
        val form = Robolectric.buildActivity(CardFormActivity::class.java, intent).setup().get()
        form.typeCard()
        // Pay becomes enabled only once all four typed fields pass validation.
        await { form.requireViewById<android.view.View>(R.id.p24_card_pay).isEnabled }
        form.requireViewById<android.view.View>(R.id.p24_card_pay).performClick()
        await { results.isNotEmpty() && form.isFinishing }
        // The mask keeps the first four and last four digits.
        assertEquals(listOf("success 4111********1111"), results)
    }

    @Test
    fun tokenizationReportsSuccessForValidCardsAndErrorForRefusedOne() {
        // The stub refuses this number, so only the third payment reports an error.
        gateway.refusedCards += "4012888888881881"
        // Each payment is a new request, and pay waits for its result, so results keep the order
        // of the calls.
        pay("4111 1111 1111 1111")
        pay("5555 5555 5555 4444")
        pay("4012 8888 8888 1881")
        assertEquals(
            listOf("success 4111********1111", "success 5555********4444", "error [card refused]"),
            results,
        )
    }

    @Test
    fun cancelReportsCanceled() {
        openForm().onCancelClicked()
        await { results.isNotEmpty() }
        assertEquals(listOf("canceled"), results)
    }

    @Test
    fun unreachableGatewayRefusesToStart() {
        // Nothing listens on port 1 of the loopback address, so the request ends in GenericError
        // before any form is shown.
        P24Hosts.sandboxBaseUrl = "http://127.0.0.1:1"
        start()
        await { results.isNotEmpty() }
        assertEquals(listOf("error [GenericError]"), results)
    }

    @Test
    fun gatewayRefusingTheCheckRefusesToStart() {
        // With an empty session id the request is expected to end in the same GenericError as with
        // no gateway.
        start(sessionId = "")
        await { results.isNotEmpty() }
        assertEquals(listOf("error [GenericError]"), results)
    }

    private fun pay(number: String) {
        // Counts the results before paying, so the wait ends at this payment's own result.
        val before = results.size
        val form = openForm()
        fill(form, number)
        form.onPayClicked()
        await { results.size > before }
    }

    private fun fill(form: CardFormViewModel, number: String) {
        form.onCardNumberChanged(number)
        form.onCardHolderChanged("Jan Kowalski")
        form.onExpiryDateChanged("12/30")
        form.onCvvChanged("123")
    }

    /**
     * Returns a getter because the event arrives later. Dispatchers.Unconfined runs the coroutine
     * at once on this thread up to its first suspension, so the listener is subscribed before the
     * request is built.
     */
    private fun start(sessionId: String = "session-1"): () -> ShowCardFormEvent? {
        var shown: ShowCardFormEvent? = null
        val bus = getSdkContext().koin.get<EventBus>()
        CoroutineScope(Dispatchers.Unconfined).launch { shown = bus.listen<ShowCardFormEvent>().first() }
        TokenizeCardRequestBuilder().g(1).h(sessionId).i("pl")
            .a(listOf(TokenizationMode.Temporary, TokenizationMode.Permanent))
            .e(Environment.Sandbox).d(false).c(callback).b().b()
        return { shown }
    }

    /** Starts a tokenization and gives the view model of the card form that it asks for. */
    private fun openForm(): CardFormViewModel {
        val shown = start()
        await { shown() != null }
        // The view model lives in the Koin scope named by the event's request id and is started
        // before the tests use it.
        return getSdkContext().koin.getScope(shown()!!.requestId.value).get<CardFormViewModel>().also { it.start() }
    }

    /**
     * Blocks until the state flow gives its first value.
     */
    private fun state(form: CardFormViewModel): CardFormState = runBlocking { form.state.first() }

    /**
     * Each round runs the main looper's pending work and then sleeps 10 ms. After 10 s, check
     * throws IllegalStateException("timed out").
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

/** Types a valid Visa card, its holder, expiry and CVV into the SDK's card form screen. */
internal fun CardFormActivity.typeCard() {
    // The same values fill() gives the view model, here typed into the screen's fields.
    requireViewById<EditText>(R.id.p24_card_number).setText("4111 1111 1111 1111")
    requireViewById<EditText>(R.id.p24_card_holder).setText("Jan Kowalski")
    requireViewById<EditText>(R.id.p24_card_expiry_date).setText("12/30")
    requireViewById<EditText>(R.id.p24_card_cvv).setText("123")
}
