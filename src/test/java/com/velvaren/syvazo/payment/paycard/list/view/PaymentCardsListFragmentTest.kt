package com.velvaren.syvazo.payment.paycard.list.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.paycards.PaymentCard
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardIssuer
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardNumber
import com.velvaren.syvazo.domain.payment.paycards.PaymentCardUid
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.p24.card.GetP24Config
import com.velvaren.syvazo.p24.card.P24TokenizeCardRequest
import com.velvaren.syvazo.payment.ModuleNavigator
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.payu.GetAuthorizationDetails
import com.velvaren.syvazo.payu.viewmodel.AddPayUCardViewModel
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.mockk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment cards list, opened as the payment navigator opens it for the one-click card method,
 * lists the user's cards; the card tapped goes back as the chosen one-click card. In the store
 * onboarding, a card that the card form tokenized is registered on the account at the shop backend
 * replacement and goes back as the chosen card once the shop confirms its addition.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsListFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    private fun open(network: Network, args: PaymentCardsListArgs): PanelActivity {
        startKoin {
            androidContext(context)
            modules(PaymentModule().module, module {
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<ModuleNavigator> { mockk(relaxed = true) }
                single<Network> { network }
                single<P24TokenizeCardRequest> { mockk(relaxed = true) }
                single<GetP24Config> { mockk(relaxed = true) }
                single { GetAuthorizationDetails() }
            })
        }
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PaymentCardsListFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PaymentCardsListFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return ScreenActivities.launch(PanelActivity::class.java, intent)
    }

    private fun chosen(activity: PanelActivity): ChosenPaymentMethod {
        val result = BundleCompat.getParcelable(shadowOf(activity).resultIntent.extras!!, "FRAGMENT_RESULT_KEY", FragmentResult::class.java)!!
        return BundleCompat.getParcelable(result.data, "CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult::class.java)!!.chosenPaymentMethod
    }

    private fun method(cards: List<PaymentCard>) =
        OneClickCreditCardPaymentMethod(PaymentMethodId.ONE_CLICK_PAYMENT_CARD, "Card", null, null, null, cards, ImageUrl.empty(), null, null)

    @Test
    fun theCardTappedGoesBackAsTheChosenOneClickCard() {
        val cards = listOf(
            PaymentCard(PaymentCardUid("c1"), PaymentCardNumber("4111 **** **** 1234"), PaymentCardIssuer.VISA, "Visa", "12/29", false),
            PaymentCard(PaymentCardUid("c2"), PaymentCardNumber("5500 **** **** 9876"), PaymentCardIssuer.MASTERCARD, "Mastercard", "01/30", false),
        )
        val activity = open(mockk(relaxed = true), PaymentCardsListArgs(method(cards), PaymentOperator.PAYU, PurchaseSource.CART, null))

        val shown = ScreenTexts.awaitText({ activity.window.decorView }, "Mastercard")
        assertTrue(shown.toString(), shown.containsAll(listOf("Visa", "Mastercard", "9876")))
        ScreenTexts.click(activity.window.decorView, "Mastercard")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertEquals(OneClickCreditCardChosenPaymentMethod(method(cards), cards[1]), chosen(activity))
    }

    @Test
    fun inTheStoreOnboardingATokenizedCardIsRegisteredOnTheAccountAndGoesBackAsTheChosenCard() {
        val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").signedInNetwork(context)
        val activity = open(network, PaymentCardsListArgs(method(emptyList()), PaymentOperator.PAYU, PurchaseSource.STORE_ONBOARDING, null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // As the card form hands back the card it tokenized.
        (activity.currentFragment() as PaymentCardsListFragment).onFragmentResult(FragmentResult(AddPayUCardViewModel.REQUEST_CODE, bundleOf(
            "TOKENIZED_CARD_MASKED_NUMBER" to "5500 **** **** 4444", "TOKENIZED_CARD_TOKEN" to "tok-1", "TOKENIZED_CARD_IS_SAVED_TO_USER_ACCOUNT" to true,
        )))
        for (attempt in 0 until 300) {
            if (activity.isFinishing) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }

        val card = (chosen(activity) as OneClickCreditCardChosenPaymentMethod).card
        assertEquals(listOf("5500 **** **** 4444", "MASTERCARD"), listOf(card.number.value, card.issuer.name))
        @Suppress("UNCHECKED_CAST")
        val accountCards = backend.shop.users.first()["paymentCards"] as List<Map<String, Any?>>
        assertEquals(card.uid.value, accountCards.last()["uid"])
    }
}
