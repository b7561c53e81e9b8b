/*
 * Runs the GDPR network repository against a locally started shop stub over real HTTP. It reads
 * the privacy settings, accepts only the first optional consent, sends the result back, and checks
 * what the stub recorded for the anonymous user.
 */
package com.velvaren.syvazo.gdprdata.network

import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.gdpr.consent.GdprAcceptedConsentsParams
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest's GDPR step through the app's network: the privacy settings come from the shop and the accepted consent is kept there. */
@RunWith(RobolectricTestRunner::class)
class GdprNetworkRepositoryTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
    private val repository = GdprNetworkRepository(stack.network())

    @After
    fun stop() = backend.stop()

    @Test
    fun theSettingsComeFromTheShopAndTheAcceptedConsentIsKept() {
        val settings = repository.getSettings().blockingGet()
        assertEquals("1.0", settings.data.version)
        assertEquals(listOf("Zgoda marketingowa", "Statystyki"), settings.data.optionalConsents.map { it.name })
        assertEquals("Akceptuję", settings.bottomSheetData.primaryButtonTitle)

        // mapIndexed with i == 0 accepts the first consent and refuses every other one, so the
        // stub should hold only the first consent's code.
        val accepted = settings.data.copy(optionalConsents = settings.data.optionalConsents.mapIndexed { i, c -> c.copy(isAccepted = i == 0) })
        val saved = repository.fetchAcceptedConsents(GdprAcceptedConsentsParams(accepted)).blockingLast()

        // The error text is the assertion message, so a failed save shows its cause instead of a
        // bare false.
        assertEquals(saved.error.toString(), true, saved.hasData())
        assertEquals(listOf("1"), backend.shop.acceptedConsents["anonymous"])
    }
}
