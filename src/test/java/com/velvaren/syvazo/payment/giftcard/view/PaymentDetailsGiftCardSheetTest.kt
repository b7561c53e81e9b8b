/*
 * Drives the payment methods screen inside PanelActivity with a Koin container of the payment,
 * compose-UI and validation modules, where analytics, navigation, cart state and the network are
 * relaxed mocks. Tapping the gift card row opens a DialogFragment in the screen's child fragment
 * manager, and the test submits that dialog's form with both fields empty. The assertion rests on
 * two sides: the validator's messages for the number and the PIN must be on screen, and the mocked
 * Network must never have been asked to validate a card.
 */
package com.velvaren.syvazo.payment.giftcard.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.GiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.purchase.PurchaseSource
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.ModuleNavigator
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import com.velvaren.syvazo.payment.method.view.PaymentMethodsFragment
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import com.velvaren.syvazo.platformanalytics.GiftCardAnalytics
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.validation.validationModule
import io.mockk.mockk
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/**
 * The gift card method chosen on the payment methods screen opens the gift card sheet; its form,
 * sent empty, shows the validator's errors for the number and the PIN and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsGiftCardSheetTest {

    @After
    fun tearDown() {
        // Activities close first; stopping Koin then lets the next test start a fresh container.
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theGiftCardMethodOpensTheSheetWhoseEmptyFormIsRefusedBeforeSending() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Relaxed, so any call returns a default value; the test inspects it only at the end,
        // through verify.
        val network = mockk<Network>(relaxed = true)
        startKoin {
            androidContext(context)
            modules(PaymentModule().module, UiComposeModule().module, validationModule, module {
                single<PaymentAnalytics> { mockk(relaxed = true) }
                single<GiftCardAnalytics> { mockk(relaxed = true) }
                single<FormAnalytics> { mockk(relaxed = true) }
                single<ModuleNavigator> { mockk(relaxed = true) }
                single<CartStateProxy> { mockk(relaxed = true) }
                // Bound as the very instance held above, so the verify at the end sees the calls
                // the screen makes through Koin.
                single { network }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
            })
        }
        val giftCard = GiftCardPaymentMethod(PaymentMethodId.GIFT_CARD, "Gift card", null, null, null, ImageUrl.empty(), null, null)
        // A single available method, so the screen shows one row to tap; the remaining arguments
        // are left null.
        val args = PaymentMethodsArgs(
            listOf(PaymentMethodAvailability(giftCard, isAvailable = true, description = "", tooltip = null)),
            null, null, "PROVIDE_PAYMENT_DATA", PaymentOperator.PAYU, PurchaseSource.CART,
            null, null, null, null, null, null,
        )
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PaymentMethodsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PaymentMethodsFragment.newInstance(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        ScreenTexts.awaitText({ activity.window.decorView }, "Gift card")
        ScreenTexts.click(activity.window.decorView, "Gift card")

        val screen = activity.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().single()
        // single() fails the test unless exactly one DialogFragment is open, which also proves
        // that the tap opened the sheet.
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // Passed to awaitText as a function, so the view is looked up each time it is called
        // rather than once here.
        val root = { sheet.requireDialog().window!!.decorView }
        // Labels and messages come from string resources, so the test follows whatever text the
        // app defines for them.
        val button = context.getString(R.string.payment_gift_card_button)
        ScreenTexts.awaitText(root, button)
        ScreenTexts.click(root(), button)

        val numberRequired = context.getString(R.string.payment_gift_card_number_required)
        val shown = ScreenTexts.awaitText(root, numberRequired)
        // Waits for the number message, then requires the PIN message as well; the failure message
        // prints every text that was found.
        assertTrue(shown.toString(), shown.containsAll(listOf(numberRequired, context.getString(R.string.payment_gift_card_pin_required))))
        // exactly = 0 shows that the empty form was refused on the device, before any request was
        // made.
        verify(exactly = 0) { network.validateGiftCard(any()) }
    }
}
