package com.velvaren.syvazo.subscriptionpurchase

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velvaren.syvazo.authentication.LoginForm
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferFragment
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * A guest buys premium, from the start: the premium link opens the offer, whose buy button (the
 * monthly plan picked) opens the login; signed in there as the backend's user (no subscription yet), the
 * picked plan goes on to its payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class GuestPremiumJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun aGuestsPremiumPurchaseOpensTheLoginAndThenThePayment() {
        app.home()
        app.closeInfoPopUp()
        app.open(app.resolved(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/premium")).addCategory(Intent.CATEGORY_BROWSABLE)))
        app.awaitOrFail("the premium offer's buy button", 30_000) {
            app.screen is SubscriptionPremiumOfferFragment && app.activity.findViewById<View>(R.id.subscription_premium_offer_buy)?.isEnabled == true
        }
        val list = app.activity.requireViewById<RadioGroup>(R.id.subscription_premium_offer_list)
        (0 until list.childCount).map { list.getChildAt(it) as RadioButton }.single { it.text.startsWith("Premium miesięcznie") }.performClick()
        app.activity.requireViewById<View>(R.id.subscription_premium_offer_buy).performClick()

        LoginForm.signIn(app)
        app.awaitOrFail("the payment of the chosen offer", 30_000) {
            (app.activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { it is SubscriptionPaymentFragment } &&
                app.activity.findViewById<TextView>(R.id.subscription_payment_name)?.text?.isNotEmpty() == true
        }
        assertEquals("Premium miesięcznie", app.activity.requireViewById<TextView>(R.id.subscription_payment_name).text.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
