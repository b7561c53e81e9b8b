/*
 * Hosts ScanCodeFragment in a PanelActivity built from intent extras, with getScanCodeModule and
 * mocks in Koin. The Network mock answers one barcode with a found product, and the navigator mock
 * stores in a local variable the product id it is asked to open. After the toolbar icon check, a
 * decoded Result goes straight to the fragment's result handler, and the test polls until that
 * variable is set.
 */
package com.velvaren.syvazo.scancode.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.ProductContentType
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.scancode.SearchEANProductResult
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.ScanCodeAnalytics
import com.velvaren.syvazo.scancode.getScanCodeModule
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Single
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The code scanner opens with its toolbar, and a decoded code is looked up and opens its product. */
@RunWith(RobolectricTestRunner::class)
class ScanCodeFragmentTest {

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun aScannedCodeOpensItsProduct() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var opened: ProductId? = null
        val navigator = mockk<AppNavigator>(relaxed = true) {
            // Only openProductInMainActivity is stubbed, and it keeps its first argument; every
            // other call returns a default.
            every { openProductInMainActivity(any(), any()) } answers { opened = firstArg() }
        }
        val found = mockk<SearchEANProductResult> {
            every { productId } returns ProductId("P-5901234123457")
            every { contentType } returns ProductContentType.FULL
        }
        // A strict mock that answers only this barcode; a lookup of any other code throws.
        val network = mockk<Network> { every { fetchProductByBarcode(Barcode("5901234123457")) } returns Single.just(found) }
        startKoin {
            modules(getScanCodeModule(), module {
                single { navigator }
                single { network }
                single { mockk<PanelActivityNavigator>(relaxed = true) }
                single { mockk<ScanCodeAnalytics>(relaxed = true) }
                // Both device checks answer false, and any other call on this strict mock throws.
                single { mockk<DeviceInfoProvider> { every { hasCamera() } returns false; every { isTablet() } returns false } }
                viewModel { StandardToolbarViewModel() }
            })
        }
        // The fragment is built only for its arguments bundle; the hosted fragment is read back
        // from the activity below.
        val screen = ScanCodeFragment.newInstance(ScanCodeArgs(ScannerSearchSource.DEEPLINK))
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, ScanCodeFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, screen.arguments)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Runs the main looper's queued work so the fragment and its view exist before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.currentFragment() as ScanCodeFragment
        assertNotNull(fragment.requireView().findViewById<ImageView>(com.velvaren.syvazo.R.id.scanToolbarRightIcon))

        fragment.resultHandler.handleResult(Result("5901234123457", null, null, BarcodeFormat.EAN_13))
        // Up to 300 rounds of 10 ms real sleep and 20 ms of looper time, stopping as soon as the
        // navigator has been called.
        for (attempt in 0 until 300) {
            if (opened != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Stays null, and fails this check, if the lookup never reached the navigator.
        assertEquals(ProductId("P-5901234123457"), opened)
    }
}
