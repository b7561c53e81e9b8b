/*
 * Shows InstallmentCalculatorSheet over an empty PanelActivity, with the installment and
 * compose-UI modules in Koin and ExtractExclusions mocked. One test gives a Network whose
 * getInitialSettings always throws, waits for the error texts, taps the button and checks that a
 * second request follows. The other runs the app's Retrofit stack against a local ShopBackend with
 * one product and checks that the first variant's selling point is drawn with a width. Koin is
 * started in each test and stopped in tearDown.
 */
package com.velvaren.syvazo.payment.installment.view

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorProduct
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.payment.installment.PaymentInstallmentModule
import com.velvaren.syvazo.payment.installment.usecases.ExtractExclusions
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.ui.compose.UiComposeModule
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.mockk
import java.io.IOException
import java.math.BigDecimal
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
 * The installment calculator sheet opens on its calculator step, its variant's selling points in pills
 * under the terms; when the settings can't be had it shows the error, whose button asks again.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentCalculatorSheetTest {

    @After
    fun tearDown() {
        // Activities close first; stopping Koin then lets the next test call startKoin again.
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun aFailedSettingsRequestShowsTheErrorAndItsButtonAsksAgain() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Not relaxed: only getInitialSettings is stubbed, as a suspend call that throws an
        // IOException every time it is called.
        val network = mockk<Network> { coEvery { getInitialSettings(any()) } throws IOException("no connection") }
        startKoin {
            androidContext(context)
            modules(PaymentInstallmentModule().module, UiComposeModule().module, module {
                single { network }
                factory { mockk<ExtractExclusions>(relaxed = true) }
            })
        }
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Only a request code is passed here, while the other test passes products by name
        // instead.
        val sheet = InstallmentCalculatorSheet.newInstance(InstallmentCalculatorArgs.create("PROVIDE_EXCLUSION_ITEMS"))
        sheet.show(activity.supportFragmentManager, "sheet")

        val error = context.getString(com.velvaren.syvazo.R.string.installment_calculator_description)
        val header = context.getString(com.velvaren.syvazo.R.string.installment_calculator_secondary_text)
        // Waits for the text read from installment_calculator_description, then requires the one
        // from installment_calculator_secondary_text beside it.
        val shown = ScreenTexts.awaitText({ sheet.requireDialog().window!!.decorView }, error)
        assertTrue(shown.toString(), shown.containsAll(listOf(header, error)))

        // Taps the text read from installment_calculator_tertiary_text, which serves as the
        // error's button in this test.
        ScreenTexts.click(sheet.requireDialog().window!!.decorView, context.getString(com.velvaren.syvazo.R.string.installment_calculator_tertiary_text))
        // coVerify polls for up to 3 s for exactly two calls: the one made on opening and the one
        // the tap asks for.
        coVerify(timeout = 3000, exactly = 2) { network.getInitialSettings(any()) }
    }

    @Test
    fun theCalculatorsInfoPillsShowTheirText() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Started before try, so the finally below stops it even when Koin's start or an assertion
        // fails.
        val backend = ShopBackend(ShopBackend.load()).start()
        try {
            // Uses network() rather than a signed-in network; the requests go to the local
            // server's port.
            val network = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/").network()
            startKoin {
                androidContext(context)
                modules(PaymentInstallmentModule().module, UiComposeModule().module, module {
                    single<Network> { network }
                    factory { mockk<ExtractExclusions>(relaxed = true) }
                    // The variants' images sized for the device.
                    single<com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider> { com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider(get()) }
                })
            }
            val intent = Intent(context, PanelActivity::class.java)
                .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light)
            val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
            // One product priced at 89.00 PLN, passed by name as the products argument.
            val product = InstallmentCalculatorProduct(CartItemId("1002"), MerchantId("1"), 1, Money(BigDecimal("89.00"), "PLN"), null)
            val sheet = InstallmentCalculatorSheet.newInstance(InstallmentCalculatorArgs.create(products = listOf(product)))
            sheet.show(activity.supportFragmentManager, "sheet")

            // The first variant's selling point, in the pill beside its icon.
            val root = { sheet.requireDialog().window!!.decorView }
            val shown = ScreenTexts.awaitText(root, "Decyzja w 15 minut")
            assertTrue(shown.toString(), "Decyzja w 15 minut" in shown)
            // A positive width shows that the pill's text is laid out, not only present in the
            // semantics.
            assertTrue(ScreenTexts.bounds(root(), "Decyzja w 15 minut").toString(), ScreenTexts.bounds(root(), "Decyzja w 15 minut").width > 0f)
        } finally {
            backend.stop()
        }
    }
}
