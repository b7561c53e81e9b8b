/*
 * Looks up store products by barcode, adds each found product to the local store cart, and
 * publishes outcomes as one-shot events for the camera scanner and manual entry. A search calls
 * the repository, updates the cart on the upstream thread, then on the main thread posts the
 * loading flag, success or error. The last successful scan is remembered to throttle repeats.
 * Analytics fire only when the user state held an onboarding enter source at construction.
 */
package com.velvaren.syvazo.storemode.scanner.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.domain.store.msco.StoreProduct
import com.velvaren.syvazo.domain.store.msco.StoreSearchProductResponse
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.domain.store.onboarding.analytics.StoreModeOnboardingEnterSource
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.StoreModePurchaseAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storecartstate.model.StoreCartStateChanger
import com.velvaren.syvazo.storecartstate.model.StoreCartStateHolder
import com.velvaren.syvazo.storemode.scanner.model.StoreProductScannerRepository
import com.velvaren.syvazo.userstate.UserStateHolder
import com.uber.autodispose.autoDispose

import io.reactivex.android.schedulers.AndroidSchedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDateTime

class StoreProductScannerViewModel(
    private val repository: StoreProductScannerRepository,
    private val remoteConfigDataHolder: RemoteConfigDataHolder,
    userStateHolder: UserStateHolder,
    private val analytics: StoreModePurchaseAnalytics,
    private val storeCartStateHolder: StoreCartStateHolder,
) : AutoDisposableViewModel(), KoinComponent {

    /**
     * Set only after a successful lookup and cleared on error, so a barcode that failed can be
     * searched again at once.
     */
    private var lastScanResult: StoreProductScannerLastScanResult? = null
    /**
     * Resolved lazily through Koin, with this view model passed as the injection parameter.
     */
    private val storeCartStateChanger: StoreCartStateChanger by inject { parametersOf(this) }

    private val scannerSearchResult = VelvarenLiveEvent<ScannerSearchResult>()
    private val manualSearchResult = VelvarenLiveEvent<ScannerSearchResult>()
    val searchStatus = VelvarenLiveEvent<Boolean>()

    /**
     * Read once when the view model is created; every analytics call below is skipped when it is
     * null.
     */
    private val onboardingEnterSource: StoreModeOnboardingEnterSource? =
        userStateHolder.storeModeOnboardingEnterSource

    fun trackOnboardingScan() {
        val source = onboardingEnterSource ?: return
        analytics.trackItemScannerMode(source, storeCartStateHolder.getSessionId())
    }

    fun trackOnboardingDismissed() {
        val source = onboardingEnterSource ?: return
        analytics.trackTypeBarcodeClick(source, storeCartStateHolder.getSessionId())
    }

    fun getScannerSearchResult(): VelvarenLiveEvent<ScannerSearchResult> = scannerSearchResult

    fun getManualSearchResult(): VelvarenLiveEvent<ScannerSearchResult> = manualSearchResult

    fun publishError(
        appError: AppError,
        isManualSearch: Boolean,
    ) {
        // No-content errors become the empty result and all other errors the generic error result;
        // unlike successes, an error goes to only one of the two streams.
        val result = if (appError is NoContentError) {
            EmptyScannerSearchResult
        } else {
            ErrorScannerSearchResult
        }

        if (isManualSearch) {
            manualSearchResult.postValue(result)
        } else {
            scannerSearchResult.postValue(result)
        }
    }

    // The same barcode is ignored until the remotely configured delay has passed.
    fun isScanAllowed(scannedBarcode: Barcode): Boolean =
        if (scannedBarcode == lastScanResult?.barcode) {
            // Example with a 3 second delay and a previous scan at 10:00:00: at 10:00:02 the
            // cutoff is 09:59:59 and the scan is refused; at 10:00:05 the cutoff is 10:00:02 and
            // it is allowed; a scan exactly at the cutoff is refused because isBefore is strict.
            val expirationTime = LocalDateTime.now()
                .minusSeconds(remoteConfigDataHolder.sameBarcodeScanDelaySeconds.toLong())
            lastScanResult?.scannedTime?.isBefore(expirationTime) == true
        } else {
            true
        }

    fun search(barcode: Barcode, isManualSearch: Boolean) {
        if (!isScanAllowed(barcode)) return

        // startWith makes the loading resource arrive first; doOnNext sits before observeOn, so
        // the cart update runs on the repository's emission thread while handleSearchResult runs
        // on the main thread, and AutoDispose ties the subscription to this view model.
        repository.fetchProductByEan(barcode)
            .startWith(Resource.loading())
            .doOnNext { resource ->
                handleSearchResponse(isManualSearch, resource)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { resource ->
                handleSearchResult(barcode, isManualSearch, resource)
            }
    }

    private fun handleSearchResponse(
        isManualSearch: Boolean,
        resource: Resource<StoreSearchProductResponse>
    ) {
        // Called for every emission, including the initial loading resource, but acts only when
        // data is present.
        val success = resource.data ?: return
        val cartItem = success.product.toCartItem(isManualSearch)
        storeCartStateChanger.addCartItemWithSession(cartItem, success.sessionId)
        val source = onboardingEnterSource ?: return
        analytics.trackAddToCart(source, success.sessionId, cartItem)
    }

    private fun handleSearchResult(
        barcode: Barcode,
        isManualSearch: Boolean,
        resource: Resource<StoreSearchProductResponse>
    ) {
        // Posted for every emission, so observers first see the flag from the loading resource.
        searchStatus.postValue(resource.isLoadingState())
        resource.data?.let { success ->
            lastScanResult = StoreProductScannerLastScanResult.create(barcode)
            val result = SuccessfulScannerSearchResult(
                product = success.product,
            )
            // Successes always reach the scanner stream; manual searches also get them on the
            // manual stream.
            if (isManualSearch) {
                manualSearchResult.postValue(result)
            }
            scannerSearchResult.postValue(result)
        }
        resource.error?.let { error ->
            lastScanResult = null
            publishError(error, isManualSearch)
            // Because let is inline this return leaves handleSearchResult, but it is the final
            // step, so nothing else is skipped.
            val source = onboardingEnterSource ?: return
            analytics.trackScanningFailed(source, storeCartStateHolder.getSessionId(), barcode)
        }
    }

    /**
     * Every found product is added as one unit, and isScanned is true only for camera scans, not
     * manual entry.
     */
    fun StoreProduct.toCartItem(isManualSearch: Boolean): LocalStoreCartItem =
        LocalStoreCartItem(
            productGoldId = this.id,
            imageUrl = this.imageUrl,
            title = this.title,
            subtitle = this.subtitle,
            category = this.mainCategory?.name,
            totalItemPrice = this.productPrice,
            amount = 1,
            creators = this.creators.text,
            isScanned = !isManualSearch,
        )
}
