package pl.p24.sdk.card.charge

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.p24.sdk.CardChargeModule
import pl.p24.sdk.Environment
import pl.p24.sdk.FakeGateway
import pl.p24.sdk.P24
import pl.p24.sdk.P24Hosts
import pl.p24.sdk.card.charge.api.CardRequestBuilder
import pl.p24.sdk.card.charge.api.CardRequestEvent
import pl.p24.sdk.card.charge.di.getOrCreateScope
import pl.p24.sdk.core.P24Token
import pl.p24.sdk.di.getSdkContext
import java.util.concurrent.CopyOnWriteArrayList

/** A card charge whose configuration can't be had ends in an error and hides its browser. */
@RunWith(RobolectricTestRunner::class)
class CardChargeTest {
    private var gateway: FakeGateway? = null

    @After
    fun tearDown() {
        gateway?.stop()
    }

    @Test
    fun chargeWithoutConfigReportsErrorAndHidesBrowser() {
        assertEquals(listOf("ProcessStarted", "hide", "ProcessError"), charge("t-404", 404, "{}"))
        assertEquals(listOf("ProcessStarted", "hide", "ProcessError"), charge("t-bad", 200, "not json"))
    }

    private fun charge(token: String, code: Int, body: String): List<String> {
        gateway?.stop()
        gateway = FakeGateway { _, path, _ -> if (path.endsWith("/config/$token")) code to body else 500 to "" }
        P24Hosts.sandboxBaseUrl = gateway!!.baseUrl
        P24.a(CardChargeModule)
        val seen = CopyOnWriteArrayList<String>()
        val request = CardRequestBuilder().setToken(token).setEnvironment(Environment.Sandbox)
            .setCallback { seen += it.toString() }.build()
        getOrCreateScope(P24Token(token), getSdkContext().koin).get<ListenHideBrowserEvents>()
            .addListener { seen += "hide" }
        val job = request.start()
        val end = System.currentTimeMillis() + 10_000
        while (seen.size < 3 && System.currentTimeMillis() < end) Thread.sleep(10)
        job.cancel()
        return seen.toList()
    }
}
