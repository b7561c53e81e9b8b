/*
 * A journey test through the whole app started by RunningApp, with the shared backends started
 * once per class and stopped after it. The test drives screens by their texts and view ids. Each
 * step waits with awaitOrFail, which takes a description and a timeout in milliseconds, and the
 * paused choreographer keeps frames tied to the test's clock. It then reads the payments the shop
 * recorded to check what the form sent.
 */
package com.velvaren.syvazo.subscriptionpurchase

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.feature.account.AccountTab
import com.velvaren.syvazo.feature.account.benefits.view.BenefitsZoneFragment
import com.velvaren.syvazo.feature.account.shows
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferFragment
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
 * The premium offer for a user without premium, from the start: signed in as jan, the account's
 * benefits zone encourages premium as the shop sends it, its button opens the offer, and buying
 * opens the payment form, which stays off with a short BLIK code or the terms unticked and sends a
 * six-digit code with the terms accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class SubscriptionPurchaseJourneyTest {

    /**
     * JUnit makes a new instance for each test, so each test runs its own app, closed in tearDown.
     */
    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun theBenefitsZoneOpensTheOfferAndItsFormPaysOnlyWhenValid() {
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        AccountTab.open(app)
        val more = app.app.getString(com.velvaren.syvazo.feature.account.R.string.header_more)
        app.awaitOrFail("the account's benefits section", 30_000) { ScreenTexts.scrollTo({ app.root }, "Twoje korzyści") }
        val texts = ScreenTexts.of(app.root)
        // The click index is the number of "more" headers shown before the benefits title, so it
        // hits the first one after it. For example, two earlier headers give index 2, the third on
        // screen.
        ScreenTexts.click(app.root, more, texts.subList(0, texts.indexOf("Twoje korzyści")).count { it == more })
        val joinPremium = app.app.getString(com.velvaren.syvazo.feature.account.R.string.o)
        app.awaitOrFail("the encouragement in the benefits zone", 30_000) {
            app.shows(BenefitsZoneFragment::class.java) && "Dołącz do Premium: darmowa dostawa, rabaty na książki" in ScreenTexts.of(app.root)
        }
        ScreenTexts.click(app.root, joinPremium)

        // The buy button must also be enabled, or the click below could do nothing.
        app.awaitOrFail("the premium offer", 30_000) { app.shows(SubscriptionPremiumOfferFragment::class.java) && app.activity.requireViewById<View>(R.id.subscription_premium_offer_buy).isEnabled }
        app.activity.requireViewById<View>(R.id.subscription_premium_offer_buy).performClick()
        app.awaitOrFail("the payment form asking for BLIK", 30_000) { app.activity.findViewById<View>(R.id.subscription_payment_blik)?.isShown == true }
        val pay = app.activity.requireViewById<View>(R.id.subscription_payment_pay)
        val blik = app.activity.requireViewById<EditText>(R.id.subscription_payment_blik)
        val terms = app.activity.requireViewById<LinearLayout>(R.id.subscription_payment_consents).getChildAt(0) as CheckBox
        val payments = RunningApp.backend.shop.subscriptionPayments

        // A two-digit code with the terms ticked: pay's state is recorded, then it is tapped
        // anyway so any payment it sent would be counted.
        blik.setText("12")
        terms.performClick()
        val shortCode = pay.isEnabled.also { pay.performClick() }
        blik.setText("123456")
        // This second tap unticks the terms while the code is now six digits.
        terms.performClick()
        val termsUnticked = pay.isEnabled.also { pay.performClick() }
        // Half a second lets any payment sent by the taps on a disabled button reach the shop
        // before the count is taken.
        app.idle(500)
        val sentWhileInvalid = payments.size
        // Ticking the terms again makes the form valid.
        terms.performClick()
        val valid = pay.isEnabled
        pay.performClick()
        app.awaitOrFail("the payment at the shop", 30_000) { payments.isNotEmpty() }

        // The expected results are pay off for both invalid states, nothing sent, and pay on once
        // valid.
        assertEquals(listOf(false, false, 0, true), listOf(shortCode, termsUnticked, sentWhileInvalid, valid))
        val sent = payments.single()
        assertEquals("123456", (sent["payParams"] as Map<*, *>)["blikCode"])
        // The accepted agreements are compared by id only.
        assertEquals(listOf("premium-terms"), (sent["acceptedAgreements"] as List<*>).map { (it as Map<*, *>)["id"] })
    }

    companion object {
        /**
         * The backends live for the whole class, not per test, so the shop's recorded payments are
         * shared by this class's tests.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
