/*
 * Starts Koin with the generated SubscriptionPurchaseModule plus real navigators and relaxed
 * mocks, then sets up a bare PanelActivity. One test calls ModuleNavigator.showPaymentFail
 * directly for a renewal. The other reaches the same screen through
 * SubscriptionOnlinePaymentViewModel.navigateToNextStep for a first purchase. Both idle the main
 * looper and compare the shown message with that purchase type's string resource.
 */
package com.velvaren.syvazo.subscriptionpurchase

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.address.InvoiceAddressNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.subscription.SubscriptionFirstPurchaseType
import com.velvaren.syvazo.domain.subscription.SubscriptionHomeSource
import com.velvaren.syvazo.domain.subscription.SubscriptionRenewalType
import com.velvaren.syvazo.payment.PaymentNavigator
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.view.SubscriptionOnlinePaymentArgs
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.viewmodel.SubscriptionOnlinePaymentViewModel
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The module's navigator opens the payment-fail screen of a renewal, and trying again closes it; a
 * failed online payment of a first purchase leads to the same screen.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPaymentFailScreenTest {

    /**
     * Koin is global; stopping it lets the next test start it again.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * The application context is both bound in Koin and used to read the expected strings.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Koin is started before the activity is built, so its bindings are in place while the
     * activity is set up.
     */
    private fun startScreens(): Pair<Koin, PanelActivity> {
        val koin = startKoin {
            modules(module {
                single { context }
                single { PanelActivityNavigator() }
                single { InvoiceAddressNavigator(get()) }
                // PaymentNavigator receives the PanelActivityNavigator bound above plus a relaxed
                // mock.
                single { PaymentNavigator(get(), mockk(relaxed = true)) }
                // Relaxed, so every repository read returns a default value.
                single<SubscriptionPurchaseRepository> { mockk(relaxed = true) }
                single<SubscriptionAnalytics> { mockk(relaxed = true) }
            }, SubscriptionPurchaseModule().module)
        }.koin
        // The activity is built with no intent extras and is the one the navigation is expected to
        // act on.
        return koin to Robolectric.buildActivity(PanelActivity::class.java).setup().get()
    }

    /**
     * Idles first, so navigation queued on the main looper has run before reading; the !! throws
     * if no view with that id is shown.
     */
    private fun PanelActivity.shownMessage(): String {
        shadowOf(Looper.getMainLooper()).idle()
        return findViewById<TextView>(R.id.d0)!!.text.toString()
    }

    @Test
    fun aFailedRenewalShowsItsSubtitleAndTryingAgainClosesTheScreen() {
        val (koin, activity) = startScreens()

        // A renewal type with every field null, opened with isNewActivity = false; the test then
        // reads the message from the activity it already holds.
        koin.get<ModuleNavigator>().showPaymentFail(SubscriptionRenewalType(null, null, null, null), isNewActivity = false)

        assertEquals(context.getString(R.string.subscription_payment_fail_renewal_subtitle), activity.shownMessage())
        // A click here is expected to finish the activity.
        activity.findViewById<Button>(R.id.q)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedOnlinePaymentOfAFirstPurchaseOpensTheFailScreen() {
        val (koin, activity) = startScreens()
        val purchase = SubscriptionFirstPurchaseType(SubscriptionHomeSource, null, null)
        // A return URL and operator are required arguments; the test checks neither.
        val args = SubscriptionOnlinePaymentArgs(PaymentReturnUrl("https://shop.test/return"), purchase, PaymentOperator.PAYU)

        // The args reach the view model as a Koin parameter; with the repository mock's default
        // answers, navigateToNextStep is expected to end on the first purchase fail message.
        koin.get<SubscriptionOnlinePaymentViewModel> { parametersOf(args) }.navigateToNextStep()

        assertEquals(context.getString(R.string.subscription_payment_fail_first_purchase_subtitle), activity.shownMessage())
    }
}
