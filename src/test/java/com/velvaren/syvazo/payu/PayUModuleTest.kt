package com.velvaren.syvazo.payu

import androidx.test.core.app.ApplicationProvider
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView
import com.velvaren.syvazo.domain.payu.PayUConfig
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payu.viewmodel.AddPayUCardViewModel
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The PayU module: a typed card is tokenized and goes back as the bundle the payment cards list reads. */
@RunWith(RobolectricTestRunner::class)
class PayUModuleTest {

    @Test
    fun validCardComesBackTokenized() = runBlocking {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val network = mockk<Network> { every { fetchConsentStatus() } returns Single.just(PayUConfig("300746")) }
        val analytics = mockk<PaymentAnalytics>(relaxed = true)
        val koin = koinApplication { modules(getModule(), module { single { network }; single { analytics } }) }.koin
        val viewModel = koin.get<AddPayUCardViewModel>()
        val view = NewCardView(ApplicationProvider.getApplicationContext()).apply {
            cardNumberInput.setText("4111 1111 1111 1111")
            expiryDateInput.setText("12/39")
            cvvInput.setText("123")
        }

        viewModel.addCard(viewModel.createTokenizer(view), saveCard = true)
        val event = withTimeout(5_000) { viewModel.events.first() } as AddPayUCardViewModel.Event.CardAdded

        assertEquals("411111******1111", event.result.data.getString("TOKENIZED_CARD_MASKED_NUMBER"))
        assertEquals(true, event.result.data.getBoolean("TOKENIZED_CARD_IS_SAVED_TO_USER_ACCOUNT"))
        verify { analytics.trackPaymentCardCheck(false, true, true, false) }
        koin.close()
        RxJavaPlugins.reset()
    }
}
