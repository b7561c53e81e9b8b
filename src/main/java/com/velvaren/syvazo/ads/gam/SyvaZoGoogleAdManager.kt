/*
 * Hands ad loading straight to LoadAdUnit and starts the Google Mobile Ads SDK away from the
 * calling thread. initialize wraps the SDK call in a Completable that runs on the io scheduler.
 * The companion helpers log the adapter status map when the SDK reports completion, and log any
 * failure at debug level. The Application given to the constructor is kept, so the SDK is always
 * started with it rather than with the Context passed to loadAd.
 */
package com.velvaren.syvazo.ads.gam

import android.app.Application
import android.content.Context
import com.velvaren.syvazo.ads.gam.loader.LoadAdUnit
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.domain.ads.gam.GoogleAdUnit
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SyvaZoGoogleAdManager(
    context: Application,
    private val loadAdUnit: LoadAdUnit,
) : AppGoogleAdManager {

    /**
     * Kept as a property so the companion helper can reach it through the manager instance.
     */
    private val application: Application = context

    override fun loadAd(
        context: Context,
        adUnit: GoogleAdUnit,
        category: ProductCategory?,
        onLoaded: (Ad) -> Unit,
        onFailed: () -> Unit,
    ) = loadAdUnit.load(adUnit, context, category, onLoaded, onFailed)

    override fun initialize() {
        // The call returns at once, and the SDK starts on an io thread. An exception thrown inside
        // the action reaches logInitFailure instead of the caller. Nothing here stops repeated
        // calls, and each call subscribes again.
        Completable.fromAction { initializeSdk(this) }.subscribeOn(Schedulers.io()).subscribe(createInitObserver())
    }

    private fun createInitObserver() = RxCompletableObserver.create().setOnError(::logInitFailure)

    companion object {

        private fun logInitFailure(it: Throwable) =
            Timber.d(it, "Google Ads SDK initialization failed")

        private fun initializeSdk(manager: SyvaZoGoogleAdManager) =
            MobileAds.initialize(manager.application) { logInitStatus(it) }

        private fun logInitStatus(it: InitializationStatus) = Timber.d(
            String.format("Google Ads SDK initialization completed with status - %s", it.adapterStatusMap)
        )
    }
}
