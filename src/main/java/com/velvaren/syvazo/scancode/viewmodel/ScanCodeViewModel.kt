/*
 * Drives the barcode scanner screen. It takes EAN-8 or EAN-13 results from the ZXing view and
 * either hands the barcode straight back or searches for the product. A search then leads to the
 * product, the empty-result screen or an error screen. createResultHandler links the scanner
 * view's callbacks to handleBarcode, and the UI reacts to the live events for camera start, scan
 * stop, loading, clicks and primary actions. checkCameraPermission and onScanStopped share two
 * flags, so the missing-permission event and the camera start event are each posted once per
 * cycle.
 */
package com.velvaren.syvazo.scancode.viewmodel

import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.scancode.ProductContentType
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.scancode.SearchEANProductResult
import com.velvaren.syvazo.domain.store.onboarding.analytics.EanScannerEnterSource
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.platformanalytics.ScanCodeAnalytics
import com.velvaren.syvazo.scancode.ModuleNavigator
import com.velvaren.syvazo.scancode.model.ScanCodeRepository
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanCodeViewModel(
    private val moduleNavigator: ModuleNavigator,
    private val appNavigator: AppNavigator,
    private val repository: ScanCodeRepository,
    private val analytics: ScanCodeAnalytics,
    private val deviceInfoProvider: DeviceInfoProvider
) : AutoDisposableViewModel() {

    /**
     * The getter builds a new list on each access; decoding is limited to these two EAN formats.
     */
    val barcodeFormats: List<BarcodeFormat>
        get() = listOf(BarcodeFormat.EAN_8, BarcodeFormat.EAN_13)

    val cameraStartEvent = VelvarenLiveEvent<Event>()
    val stopScanEvent = VelvarenLiveEvent<Event>()
    val loadingEvent = VelvarenLiveEvent<Boolean>()
    val clickEvent = VelvarenLiveEvent<ClickEvent>()
    val primaryEvent = VelvarenLiveEvent<Event>()
    val barcodeFoundEvent = VelvarenLiveEvent<Barcode>()

    /**
     * Set when the camera start event is posted and cleared by onScanStopped.
     */
    private var cameraRequested = false
    /**
     * Set after the missing-permission event is posted, so that it is not repeated, and cleared
     * once permission is seen as granted.
     */
    private var permissionDenied = false

    private fun searchBarcode(barcode: Barcode, scannerSearchSource: ScannerSearchSource) {
        // Loading is cleared in doFinally, which runs on success, on error and on disposal alike.
        loadingEvent.postValue(true)
        repository.searchProduct(barcode)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingEvent.postValue(false) }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.data?.let { navigateToResult(it, scannerSearchSource, barcode) }
                // Data and error are checked independently, so a resource carrying both would
                // navigate and also handle the error.
                resource.error?.let { handleError(it, barcode) }
            }
    }

    fun handleBarcode(scannedBarcode: Result, scannerSearchSource: ScannerSearchSource) {
        val barcode = Barcode(scannedBarcode.text)
        // Sources that return the scanned barcode skip the network lookup and only post
        // barcodeFoundEvent.
        if (scannerSearchSource.returnsScannedBarcode()) {
            barcodeFoundEvent.postValue(barcode)
        } else {
            searchBarcode(barcode, scannerSearchSource)
        }
    }

    private fun navigateToResult(result: SearchEANProductResult, scannerSearchSource: ScannerSearchSource, barcode: Barcode) {
        analytics.trackScannerProductFound(scannerSearchSource, result.productId)
        // A FULL product opens by id alone; a SIMPLIFIED one also gets the scanned barcode.
        when (result.contentType) {
            ProductContentType.FULL -> appNavigator.openProductInMainActivity(productId = result.productId)
            ProductContentType.SIMPLIFIED -> appNavigator.openProductWithBarcode(productId = result.productId, barcode = barcode)
        }
    }

    fun handleError(appError: AppError, barcode: Barcode) {
        // A NoContentError means the search found no product: the barcode is tracked and the
        // empty-result screen opens. Any other error goes to the generic error screen.
        if (appError is NoContentError) {
            analytics.trackBarcodeScanned(barcode)
            moduleNavigator.openEmptyResult(barcode)
        } else {
            appNavigator.openAppError(appError = appError)
        }
    }

    fun onScanAction() {
        // Tablets receive primaryEvent and other devices clickEvent for the same action.
        if (isTablet()) {
            primaryEvent.postValue(Event())
        } else {
            clickEvent.postValue(ClickEvent())
        }
    }

    fun isCameraAvailable(): Boolean {
        return deviceInfoProvider.hasCamera()
    }

    fun isTablet(): Boolean {
        return deviceInfoProvider.isTablet()
    }

    fun openHomeScreen() {
        moduleNavigator.navigateToHome()
    }

    fun openEanScannerInfo() {
        appNavigator.openStoreModeOnboardingSummary(enterSource = EanScannerEnterSource)
    }

    fun createResultHandler(scannerSearchSource: ScannerSearchSource): ZXingScannerView.ResultHandler {
        return ZXingScannerView.ResultHandler { result ->
            handleBarcode(result, scannerSearchSource)
        }
    }

    fun checkCameraPermission(permissionManager: PermissionManager) {
        // Trace: the first call without permission posts primaryEvent and sets permissionDenied,
        // and later calls without permission do nothing. Once permission is granted, the next call
        // posts cameraStartEvent and resets permissionDenied. Further calls then do nothing until
        // onScanStopped clears cameraRequested.
        if (!permissionManager.isPermissionGranted(Permission.CAMERA) && !permissionDenied) {
            primaryEvent.postValue(Event())
            permissionDenied = true
        } else if (!cameraRequested && permissionManager.isPermissionGranted(Permission.CAMERA)) {
            cameraStartEvent.postValue(Event())
            cameraRequested = true
            permissionDenied = false
        }
    }

    fun onScanStopped() {
        stopScanEvent.postValue(Event())
        // Clearing this lets the next checkCameraPermission call post cameraStartEvent again.
        cameraRequested = false
    }
}
