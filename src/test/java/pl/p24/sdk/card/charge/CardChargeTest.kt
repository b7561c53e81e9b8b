/*
 * Runs card charges against a stub gateway and checks the order of events reported during the
 * charge. Each test first opens, or also pays, a transaction on the stub under a token. charge()
 * points the sandbox at the stub and builds a request whose callback records each event name with
 * the browser's visibility at that moment. It also records every hide-browser event, then waits up
 * to 10 s for a terminal event. The tests compare the recorded sequence, not just the outcome.
 */
package pl.p24.sdk.card.charge

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.p24.sdk.CardChargeModule
import pl.p24.sdk.Environment
import pl.p24.sdk.P24
import pl.p24.sdk.P24Hosts
import pl.p24.sdk.browser.Browser
import pl.p24.sdk.card.charge.api.CardRequestBuilder
import pl.p24.sdk.card.charge.di.getOrCreateScope
import pl.p24.sdk.core.P24Token
import pl.p24.sdk.di.getSdkContext
import pl.p24.sdk.stubs.gateway.P24Gateway
import java.util.concurrent.CopyOnWriteArrayList

/** A card charge from its builder: the 3-D Secure browser shown when asked for and hidden at the end. */
@RunWith(RobolectricTestRunner::class)
class CardChargeTest {
    /**
     * The stub gateway; it is stopped after each test.
     */
    private val gateway = P24Gateway()

    @After
    fun tearDown() = gateway.stop()

    @Test
    fun paidChargeShowsThenHidesBrowserAndCompletes() {
        gateway.openCharge("t-paid")
        gateway.pay("t-paid")
        // A paid transaction passes through 3-D Secure with the browser shown, hides it, and
        // completes.
        assertEquals(listOf("ProcessStarted hidden", "Need3DS shown", "hide", "ProcessCompleted hidden"), charge("t-paid"))
    }

    @Test
    fun unpaidOrUnknownChargeHidesBrowserAndReportsError() {
        gateway.openCharge("t-unpaid")
        assertEquals(listOf("ProcessStarted hidden", "Need3DS shown", "hide", "ProcessError hidden"), charge("t-unpaid"))
        // A token the stub never opened skips the 3-D Secure step, yet a hide event still comes
        // before the error.
        assertEquals(listOf("ProcessStarted hidden", "hide", "ProcessError hidden"), charge("t-unknown"))
    }

    private fun charge(token: String): List<String> {
        // Set before the request is built, so that sandbox calls go to the stub.
        P24Hosts.sandboxBaseUrl = gateway.baseUrl
        P24.a(CardChargeModule)
        // Thread-safe, because the callback and hide listener may append from other threads while
        // the loop below reads.
        val seen = CopyOnWriteArrayList<String>()
        // The scope is made from the same token as the request. The Browser and hide-event source
        // resolved from it are therefore those this charge is expected to use.
        val scope = getOrCreateScope(P24Token(token), getSdkContext().koin)
        val browser = scope.get<Browser>()
        val request = CardRequestBuilder().setToken(token).setEnvironment(Environment.Sandbox)
            .setCallback { seen += "$it " + (if (browser.isVisible) "shown" else "hidden") }.build()
        scope.get<ListenHideBrowserEvents>().addListener { seen += "hide" }
        val job = request.start()
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms until a ProcessCompleted or ProcessError entry appears, or 10 s pass.
        // A timeout fails only through the assertion on the returned list.
        while (seen.none { it.startsWith("ProcessCompleted") || it.startsWith("ProcessError") } && System.currentTimeMillis() < end) Thread.sleep(10)
        // Cancels the started job so it does not outlive the test.
        job.cancel()
        return seen.toList()
    }
}
