/*
 * Opens BankChannelsFragment inside PanelActivity under Robolectric, with a Koin container made of
 * the payment module's generated definitions plus a device-info provider, then taps a bank and
 * reads back what the screen returned. The fragment's arguments come from its own newInstance, so
 * PanelActivity receives the same Bundle that the fragment's factory builds. The answer travels
 * through the activity's result intent as a FragmentResult whose data Bundle holds a
 * ChosenPaymentMethodResult. Koin is started inside the test and stopped in tearDown, so each test
 * must start its own container before anything is injected.
 */
package com.velvaren.syvazo.payment.bank.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.domain.payment.bank.BankChannelType
import com.velvaren.syvazo.domain.payment.bank.BankTransferSettings
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.payment.PaymentModule
import com.velvaren.syvazo.payment.method.model.ChosenPaymentMethodResult
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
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
 * The bank channels screen, opened as the payment navigator opens it for a fast transfer, lists
 * the transfer's banks with the traditional transfer below them; the bank tapped goes back as the
 * chosen fast transfer through that bank.
 */
@RunWith(RobolectricTestRunner::class)
class BankChannelsFragmentTest {

    @After
    fun tearDown() {
        // Closes the launched activities while Koin is still running, then stops Koin; startKoin
        // throws if a container is already running, so without stopKoin the next test could not
        // start its own.
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theBankTappedGoesBackAsTheChosenTransfer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            androidContext(context)
            modules(PaymentModule().module, module { single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) } })
        }
        // The two banks are in a fixed order and the test taps the second one's name, so the bank
        // expected back is banks[1].
        val banks = listOf(BankChannel(BankChannelType("m"), "mBank", ImageUrl.empty()), BankChannel(BankChannelType("p"), "PKO", ImageUrl.empty()))
        val transfer = BankTransferPaymentMethod(PaymentMethodId.BANK_TRANSFER, "Fast transfer", null, null, null, BankTransferSettings(banks), ImageUrl.empty(), null, null)
        val traditional = TraditionalBankTransferPaymentMethod(PaymentMethodId.TRADITIONAL_BANK_TRANSFER, "Traditional transfer", null, null, null, ImageUrl.empty(), null, null)
        // PanelActivity reads from these extras the fragment class to create, its arguments Bundle
        // and the theme.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, BankChannelsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, BankChannelsFragment.newInstance(BankChannelsArgs(transfer, null, traditional)).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)

        val shown = ScreenTexts.awaitText({ activity.window.decorView }, "PKO")
        assertTrue(shown.toString(), shown.containsAll(listOf("mBank", "PKO", "Traditional transfer")))
        ScreenTexts.click(activity.window.decorView, "PKO")
        // Advances the main looper by 200 ms so the click's handling and the posting of the result
        // run before the result intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // Both levels are unwrapped with !!, so a missing result or a missing chosen method fails
        // the test with a NullPointerException rather than an assertion.
        val result = BundleCompat.getParcelable(shadowOf(activity).resultIntent.extras!!, "FRAGMENT_RESULT_KEY", FragmentResult::class.java)!!
        val chosen = BundleCompat.getParcelable(result.data, "CHOSEN_PAYMENT_METHOD_KEY", ChosenPaymentMethodResult::class.java)!!.chosenPaymentMethod
        assertEquals(BankTransferPaymentChosenMethod(transfer, banks[1]), chosen)
    }
}
