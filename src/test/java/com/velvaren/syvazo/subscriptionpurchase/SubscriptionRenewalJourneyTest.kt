package com.velvaren.syvazo.subscriptionpurchase

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velvaren.syvazo.common.view.ScreenTexts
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
 * link opens the renewal screen with the plans to renew to (the current one chosen). The other plan
 * picked clears the payment method: the form asks for one and "pay" stays off (a tap does nothing);
 * BLIK chosen on the payment methods screen, its code and the terms send the renewal order's payment
 * to the shop for that plan, which leaves it unpaid.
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
    fun theOtherPlanAsksForAMethodAndItsPaymentReachesTheShopUnpaid() {
        app.home()
        app.signIn("anna@example.com", "haslo-anny")
        app.closeInfoPopUp()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/moje-premium/przedluz")).addCategory(Intent.CATEGORY_BROWSABLE)
        app.open(app.resolved(link))
        app.awaitOrFail("the renewal's plans", 30_000) { (plans()?.childCount ?: 0) > 1 }
        val shown = plans()!!.let { group -> (0 until group.childCount).map { group.getChildAt(it) as RadioButton } }
        assertEquals(listOf("Premium miesięcznie" to true, "Premium rocznie" to false), shown.map { it.text.toString().substringBefore("  ") to it.isChecked })

        shown[1].performClick()
        val noMethod = app.app.getString(R.string.no_payment_method_selected)
        app.awaitOrFail("the form asking for a method", 10_000) { noMethod in view<TextView>(R.id.subscription_payment_method).text }
        val payWithoutMethod = view<View>(R.id.subscription_payment_pay).isEnabled
        view<View>(R.id.subscription_payment_pay).performClick()
        app.idle(500)
        val renewal = app.activity
        view<View>(R.id.subscription_payment_method).performClick()
        app.awaitOrFail("the payment methods", 20_000) { app.activity !== renewal && "BLIK" in ScreenTexts.of(app.root) }
        ScreenTexts.click(app.root, "BLIK")
        app.awaitOrFail("BLIK on the renewal", 30_000) { app.activity === renewal && view<View>(R.id.subscription_payment_blik).isShown }
        view<EditText>(R.id.subscription_payment_blik).setText("123456")
        (view<LinearLayout>(R.id.subscription_payment_consents).getChildAt(0) as CheckBox).performClick()
        view<View>(R.id.subscription_payment_pay).performClick()
        app.awaitOrFail("the renewal's payment at the shop", 30_000) { RunningApp.backend.shop.subscriptionPayments.isNotEmpty() }

        assertEquals(false, payWithoutMethod)
        val sent = RunningApp.backend.shop.subscriptionPayments.single()
        assertTrue(sent.toString(), sent["orderId"].toString().startsWith("renewal-"))
        assertEquals(listOf("yearly", "123456"), listOf(sent["currentSubscriptionId"], (sent["paymentParams"] as Map<*, *>)["blikCode"]))
    }

    private fun <T : View> view(id: Int): T = app.activity.requireViewById(id)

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
