package com.velvaren.syvazo.subscriptionpurchase

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.payment.PaymentNavigator
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The module's navigator opens the payment-fail screen of a renewal; trying again closes it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPaymentFailScreenTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aFailedRenewalShowsItsSubtitleAndTryingAgainClosesTheScreen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val koin = startKoin {
            modules(module {
                single { context }
                single { PanelActivityNavigator() }
                single { InvoiceAddressNavigator(get()) }
                single { PaymentNavigator(get(), mockk(relaxed = true)) }
                single<com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository> { mockk(relaxed = true) }
                single<com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics> { mockk(relaxed = true) }
            }, SubscriptionPurchaseModule().module)
        }.koin
        val activity = Robolectric.buildActivity(PanelActivity::class.java).setup().get()

        koin.get<ModuleNavigator>().showPaymentFail(SubscriptionRenewalType(null, null, null, null), isNewActivity = false)
        shadowOf(Looper.getMainLooper()).idle()

        val message = activity.findViewById<TextView>(com.velvaren.syvazo.subscriptionpurchase.R.id.d0)!!
        assertEquals(context.getString(R.string.subscription_payment_fail_renewal_subtitle), message.text.toString())
        activity.findViewById<Button>(com.velvaren.syvazo.subscriptionpurchase.R.id.q)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
