/*
 * Backs the screen shown when a scanned barcode found no product: it exposes the barcode text as a
 * label and routes the user home, to search results or back to the code scanner.
 */
package com.velvaren.syvazo.scancode.empty.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.productsearch.SearchSource
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.platformanalytics.ScanCodeAnalytics
import com.velvaren.syvazo.scancode.ModuleNavigator
import com.velvaren.syvazo.scancode.empty.view.EmptyResultFragmentArgs

class EmptyResultViewModel(
    private val args: EmptyResultFragmentArgs,
    private val appNavigator: AppNavigator,
    private val moduleNavigator: ModuleNavigator,
    private val analytics: ScanCodeAnalytics
) : AutoDisposableViewModel() {

    fun getBarcodeLabel(): Label {
        return Label.from(args.productBarcode.code)
    }

    fun navigateToHome() {
        moduleNavigator.navigateToHome()
    }

    fun openSearchResults() {
        appNavigator.openSearch(SearchSource.SEARCH_RESULTS)
    }

    /**
     * The same SCAN_CODE_NO_RESULTS source goes to both the analytics event and the scanner it
     * opens, so the tracked source matches the source of the new scan.
     */
    fun onNoResultsSearch() {
        ScannerSearchSource.SCAN_CODE_NO_RESULTS.also {
            analytics.trackScannerSearchStarted(it)
            appNavigator.openCodeScanner(it)
        }
    }
}
