// Stand-in for the Google Mobile Ads SDK (the registry doesn't serve it): only what the app calls.
// It loads no ads: every request answers "no fill" to its AdListener at once.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) =
        listener.onInitializationComplete(InitializationStatus(emptyMap()))
}

class LoadAdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "LoadAdError(code=$code, message=$message, domain=$domain)"
}

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class AdLoader private constructor(private val listener: AdListener?) {

    fun loadAd(request: AdManagerAdRequest) {
        listener?.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"))
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        /**
         * The loaded and click listeners are dropped, so no ad ever reaches them, where the SDK
         * calls the loaded listener when an ad of the format loads.
         */
        fun forCustomFormatAd(
            formatId: String,
            loadedListener: NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
            clickListener: NativeCustomFormatAd.OnCustomClickListener?,
        ) = this

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        fun build() = AdLoader(listener)
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
