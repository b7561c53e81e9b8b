/*
 * Runs PaymentDetailsGiftCardViewModel against a local ShopBackend over the app's real Retrofit
 * stack, with analytics and cart state mocked in Koin. The ViewModel is taken from Koin with its
 * arguments as parameters, driven by actions, and observed through its state while idleUntil pumps
 * the main looper. A first submission with one PIN must end in the PIN field's error and a second
 * with another PIN in the result state. Only then is the card found in AddedGiftCardSecretsHolder.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.payment.GiftCardSecret
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.giftcard.model.AddedGiftCardSecretsHolder
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardArgs
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.PaymentDetailsGiftCardUiState
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import com.velvaren.syvazo.platformanalytics.GiftCardAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.validation.validationModule
import io.mockk.mockk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A gift card typed on the sheet is checked by the backend replacement for the order it pays:
 * a wrong PIN comes back as the PIN field's error, the right one is accepted with its balance and
 * the card joins the chosen cards.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsGiftCardViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started when the test instance is built and stopped in tearDown after Koin, so each test
     * gets its own server on its own port.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theBackendRefusesAWrongPinAndAcceptsTheCardWithItsPin() {
        // Points the signed-in network at the local server's port, so the ViewModel's requests
        // reach the backend's loaded data.
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
        startKoin {
            androidContext(context)
            modules(PaymentModule().module, validationModule, module {
                single<Network> { network }
                single<CartStateProxy> { mockk(relaxed = true) }
                single<GiftCardAnalytics> { mockk(relaxed = true) }
                single<FormAnalytics> { mockk(relaxed = true) }
            })
        }
        val method = GiftCardPaymentMethod(PaymentMethodId.GIFT_CARD, "Gift card", null, null, null, ImageUrl.empty(), null, null)
        val args = PaymentDetailsGiftCardArgs(GiftCardChosenPaymentMethod(method, null), null, OnlineOrderId("o-1"), null)
        val viewModel = GlobalContext.get().get<PaymentDetailsGiftCardViewModel> { parametersOf(args) }

        viewModel.onAction(PaymentDetailsGiftCardAction.CodeChanged("6000000000001"))
        viewModel.onAction(PaymentDetailsGiftCardAction.PinChanged("9999"))
        viewModel.onAction(PaymentDetailsGiftCardAction.AddGiftCardClick)
        // The state may still be another subtype while the request runs, hence the safe cast; the
        // loop ends as soon as the PIN field carries any error.
        idleUntil { (viewModel.state.value as? PaymentDetailsGiftCardUiState.ValidateGiftCardUiState)?.pin?.error?.isNotEmpty() == true }
        val refused = viewModel.state.value as PaymentDetailsGiftCardUiState.ValidateGiftCardUiState
        assertEquals("Błędny PIN", refused.pin.error)

        // Only the PIN changes; the card number typed before stays in the ViewModel and is sent
        // again.
        viewModel.onAction(PaymentDetailsGiftCardAction.PinChanged("1234"))
        viewModel.onAction(PaymentDetailsGiftCardAction.AddGiftCardClick)
        idleUntil { viewModel.state.value is PaymentDetailsGiftCardUiState.ValidateGiftCardResultUiState }
        val accepted = viewModel.state.value as PaymentDetailsGiftCardUiState.ValidateGiftCardResultUiState
        // The title must contain the balance that the backend returned for this card.
        assertTrue(accepted.title.toString(), accepted.title.toString().contains("150.00"))
        // The holder from Koin contains exactly one secret, the one with the accepted PIN, so the
        // refused attempt left nothing behind.
        assertEquals(
            listOf(GiftCardSecret(GiftCardNumber("6000000000001"), "1234")),
            GlobalContext.get().get<AddedGiftCardSecretsHolder>().getSecrets().secrets,
        )
    }

    /** Runs the main looper (and so the backend's answers, observed on it) until [done], at most ~15 s. */
    private fun idleUntil(done: () -> Boolean) {
        // Each pass advances looper time by 100 ms, then checks, then sleeps 20 ms so work on
        // other threads can finish. If done never holds, the loop returns after the last pass and
        // the caller's cast or assertion fails instead.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }
}
