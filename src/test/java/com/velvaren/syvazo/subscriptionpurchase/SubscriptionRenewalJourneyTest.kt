package com.velvaren.syvazo.subscriptionpurchase

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * A subscriber's renewal, from the start: signed in as the shop's subscriber, the shop's renewal
 * link opens the renewal screen with the plans to renew to (the current one chosen), and paying it
 * with BLIK sends the renewal order's payment to the shop, which leaves it unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class SubscriptionRenewalJourneyTest {

    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun theRenewalLinkShowsThePlansAndItsPaymentReachesTheShopUnpaid() {
        app.home()
        app.signIn("anna@example.com", "haslo-anny")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/moje-premium/przedluz")).addCategory(Intent.CATEGORY_BROWSABLE)
        app.open(app.resolved(link))
        app.awaitOrFail("the renewal's plans", 30_000) { (plans()?.childCount ?: 0) > 1 }
        val shown = plans()!!.let { group -> (0 until group.childCount).map { group.getChildAt(it) as RadioButton } }
        assertEquals(listOf("Premium miesięcznie" to true, "Premium rocznie" to false), shown.map { it.text.toString().substringBefore("  ") to it.isChecked })

        app.activity.requireViewById<EditText>(R.id.subscription_payment_blik).setText("123456")
        app.activity.requireViewById<android.view.View>(R.id.subscription_payment_pay).performClick()
        app.awaitOrFail("the renewal's payment at the shop", 30_000) { RunningApp.backend.shop.subscriptionPayments.isNotEmpty() }
        val sent = RunningApp.backend.shop.subscriptionPayments.single()
        assertTrue(sent.toString(), sent["orderId"].toString().startsWith("renewal-"))
        assertEquals(listOf("monthly", "123456"), listOf(sent["currentSubscriptionId"], (sent["paymentParams"] as Map<*, *>)["blikCode"]))
    }

    private fun plans(): RadioGroup? = app.activity.findViewById(R.id.subscription_renewal_options)

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
