package com.velvaren.syvazo.payment.paycard

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.purchase.CheckoutEntry
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.p24.sdk.card.tokenize.typeCard
import pl.p24.sdk.card.tokenize.ui.CardFormActivity

/**
 * Paying by a one-time card, from the start: the shop takes the checkout's cards through P24, so the
 * payment methods' one-time card opens the cards list, which (no card yet) asks the shop for its P24
 * session and opens the card SDK's form; the card typed there, tokenized by the card gateway
 * replacement, comes back to the purchase form as the chosen method, which the shop holds for its order;
 * the order placed from the summary is paid with that card (its token reaches the shop's payment).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class P24CardJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aOneTimeCardTypedIntoTheP24FormPaysTheOrder() {
        val form = CheckoutEntry.purchaseForm(app)
        CheckoutEntry.choosePayment(app, form, "Karta płatnicza")

        app.awaitOrFail("the P24 card form", 20_000) { app.activity is CardFormActivity }
        val cardForm = app.activity as CardFormActivity
        cardForm.typeCard()
        app.awaitOrFail("the form's pay button") { cardForm.requireViewById<android.view.View>(R.id.p24_card_pay).isEnabled }
        cardForm.requireViewById<android.view.View>(R.id.p24_card_pay).performClick()

        // A card the gateway refuses, or a form cancelled, leaves the cards list open.
        app.awaitOrFail("the card's method on the purchase form", 30_000) { app.activity === form && "Karta płatnicza" in ScreenTexts.of(app.root) }
        val shop = RunningApp.backend.shop
        assertEquals("ONE_TIME_CREDIT_CARD", shop.cart(CheckoutEntry.cartId(app)).purchaseOrder.paymentMethodId)

        ScreenTexts.click(app.root, app.app.getString(R.string.purchase_form_submit))
        app.awaitOrFail("the summary's button", 20_000) { app.activity.findViewById<android.view.View>(R.id.summary_place_order) != null }
        app.activity.requireViewById<android.view.View>(R.id.summary_place_order).performClick()
        val user = shop.users.first { it["email"] == "jan@example.com" }
        app.awaitOrFail("the order's payment", 20_000) { shop.ordersOf(user).singleOrNull()?.payments?.isNotEmpty() == true }
        val paid = shop.ordersOf(user).single().payments.single()["chosenPaymentMethod"] as Map<*, *>
        assertEquals("ONE_TIME_CREDIT_CARD", paid["paymentMethodId"])
        assertTrue((paid["chosenCard"] as Map<*, *>?)?.get("firstPaymentToken").toString().startsWith("tok-"))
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
