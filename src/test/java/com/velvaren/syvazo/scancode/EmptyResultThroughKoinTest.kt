/*
 * Resolves the empty-result view model from getScanCodeModule, with the fragment args passed as
 * Koin parameters and relaxed mocks for the navigator and analytics. It then checks the barcode
 * label and that a new scan both tracks the search and opens the scanner with the no-results
 * source.
 */
package com.velvaren.syvazo.scancode

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.platformanalytics.ScanCodeAnalytics
import com.velvaren.syvazo.scancode.empty.view.EmptyResultFragmentArgs
import com.velvaren.syvazo.scancode.empty.viewmodel.EmptyResultViewModel
import io.mockk.mockk
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/** The scanner's empty result, through getScanCodeModule: it shows the scanned code and scans again on request. */
class EmptyResultThroughKoinTest {

    /**
     * Koin is global, so it is stopped after each test to let the next one start it.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `scanning again reopens the scanner from the no-results source`() {
        val navigator = mockk<AppNavigator>(relaxed = true)
        val analytics = mockk<ScanCodeAnalytics>(relaxed = true)
        startKoin {
            modules(module {
                single { navigator }
                single { analytics }
                single { PanelActivityNavigator() }
            }, getScanCodeModule())
        }
        val viewModel = GlobalContext.get().get<EmptyResultViewModel> { parametersOf(EmptyResultFragmentArgs(Barcode("5901234123457"))) }

        // The cast fails if the label is not a Label.Text; its value is the scanned digits exactly
        // as given.
        assertEquals("5901234123457", (viewModel.getBarcodeLabel() as com.velvaren.syvazo.common.model.Label.Text).value)
        viewModel.onNoResultsSearch()

        // Both verifications use the relaxed mocks registered above, which record every call.
        verify { analytics.trackScannerSearchStarted(ScannerSearchSource.SCAN_CODE_NO_RESULTS) }
        verify { navigator.openCodeScanner(ScannerSearchSource.SCAN_CODE_NO_RESULTS, false) }
    }
}
