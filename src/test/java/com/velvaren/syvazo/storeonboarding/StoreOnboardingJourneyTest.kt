package com.velvaren.syvazo.storeonboarding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.authentication.LoginForm
import com.velvaren.syvazo.authentication.login.view.LoginFragment
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListFragment
import com.velvaren.syvazo.domain.store.StoreGold5Id
import com.velvaren.syvazo.payu.databinding.MeaPayuLayoutAddCardBinding
import com.velvaren.syvazo.payu.view.AddPayUPaymentCardFragment
import com.velvaren.syvazo.payu.viewmodel.AddPayUCardViewModel
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.storemode.StoreModeEntry
import com.velvaren.syvazo.storemode.paycard.view.AddPaymentCardFragment
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view.SmsCodeFragment
import com.velvaren.syvazo.storestate.StoreStateHolder
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Store mode's onboarding from the start, as a guest who opened the account tab's login form and
 * went back home: at the store the nearby-store sheet opens by itself and its button opens the
 * login, after which the summary follows,
 * the phone number step refuses a wrong SMS code with the shop's message under the code and
 * verifies the account's number with the code that the backend sent, the summary's start enters
 * the store, and the start screen's add card opens the payment cards, whose PayU form puts a typed
 * card on the account; the card comes back and is added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class StoreOnboardingJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    private fun view(id: Int): View? = app.activity.findViewById(id)

    /** Runs the app until the top activity finishes; [RunningApp] hands its result to the one below, as Android does. */
    private fun returnResult(what: String) {
        val finishing = app.activity
        app.awaitOrFail(what) { finishing.isFinishing || app.activity !== finishing }
        app.awaitOrFail("$what: back") { app.activity !== finishing }
    }

    @Test
    fun atTheStoreTheSheetLeadsThroughThePhoneNumberSmsCodeAndCardStepsIntoTheStore() {
        app.home()
        app.closeInfoPopUp()
        // A guest opens the account tab's login form and leaves it, back to home.
        val logIn = app.app.getString(com.velvaren.syvazo.feature.account.R.string.G)
        app.activity.requireViewById<View>(NavigationItem.ACCOUNT.menuItemId()).performClick()
        ScreenTexts.awaitText({ app.root }, logIn)
        assertTrue(ScreenTexts.isEnabled(app.root, logIn))
        ScreenTexts.click(app.root, logIn)
        app.awaitOrFail("the login form") { app.screen is LoginFragment }
        (app.activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        StoreModeEntry.backToHome(app)
        // The guest's start from the sheet opens the login; signed in there, the onboarding's summary follows.
        StoreModeEntry.enter(app, afterSheet = { LoginForm.signIn(app) }) {
            // A wrong code shows the shop's refusal under the code, and the step stays for the right one.
            val sent = RunningApp.backend.smsCodes.values.single().second
            (view(R.id.sms_code_code) as EditText).setText(sent.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
            view(R.id.sms_code_verify)!!.performClick()
            app.awaitOrFail("the wrong code's message") { (view(R.id.sms_code_error) as TextView?)?.text?.toString() == "Wrong code" }
            assertTrue(app.screen is SmsCodeFragment)
        }
        assertTrue(RunningApp.backend.smsCodes.isEmpty())
        assertEquals(StoreGold5Id("G5-7"), app.get<StoreStateHolder>().currentStoreId())

        view(R.id.start_store_mode_add_card)!!.performClick()
        app.awaitOrFail("the add-card screen") { view(R.id.store_add_card_choose) != null }
        view(R.id.store_add_card_choose)!!.performClick()
        app.awaitOrFail("the payment cards") { app.screen is PaymentCardsListFragment }
        ScreenTexts.awaitText({ app.root }, app.app.getString(R.string.payment_cards_add_card))
        ScreenTexts.click(app.root, app.app.getString(R.string.payment_cards_add_card))
        app.awaitOrFail("the PayU form") { app.screen is AddPayUPaymentCardFragment }
        // The form asks the shop for its PayU config first: adding the card fails until its answer is in.
        val payU = ViewModelProvider(app.screen!!)[AddPayUCardViewModel::class.java]
        app.awaitOrFail("the shop's PayU config") { AddPayUCardViewModel::class.java.getDeclaredField("config").apply { isAccessible = true }.get(payU) != null }
        MeaPayuLayoutAddCardBinding.bind(app.screen!!.requireView()).cardView.run {
            cardNumberInput.setText("4111 1111 1111 1111")
            expiryDateInput.setText("12/39")
            cvvInput.setText("123")
        }
        val add = ArrayList<View>().also { app.activity.window.decorView.findViewsWithText(it, app.app.getString(R.string.payment_cards_add_card), View.FIND_VIEWS_WITH_TEXT) }
        add.single().performClick()
        returnResult("the PayU form's card")
        // The cards list hands the new card back as it comes, which may be within the form's return.
        app.awaitOrFail("the payment cards' choice") { app.screen is AddPaymentCardFragment }
        app.awaitOrFail("the card chosen") { view(R.id.store_add_card_add)?.isEnabled == true }
        view(R.id.store_add_card_add)!!.performClick()
        app.awaitOrFail("the card added") { view(R.id.start_store_mode_add_card)?.visibility == View.GONE }

        val cards = RunningApp.backend.shop.users.first()["paymentCards"] as List<*>
        assertEquals(2, cards.size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StoreModeEntry.startNearby()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
