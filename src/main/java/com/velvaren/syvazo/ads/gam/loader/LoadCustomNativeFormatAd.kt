/*
 * Starts one Google Mobile Ads load for a custom native format, identified by the unit's id and
 * its template id. A returned ad is passed to the data parser. A readable ad reaches onLoaded
 * together with its data. An unreadable ad and a load error both end in onFailed.
 */
package com.velvaren.syvazo.ads.gam.loader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.velvaren.syvazo.ads.gam.Ad
import com.velvaren.syvazo.ads.gam.parser.ParseGamData
import com.velvaren.syvazo.ads.loader.GoogleAdLoadException
import com.velvaren.syvazo.domain.ads.gam.GoogleCustomNativeAdUnit
import timber.log.Timber

/** Loads one ad of a custom native unit; an ad whose data can't be read counts as failed. */
class LoadCustomNativeFormatAd(
    private val parseGamData: ParseGamData,
) {
    operator fun invoke(
        context: Context,
        adUnit: GoogleCustomNativeAdUnit,
        request: AdManagerAdRequest,
        onLoaded: (Ad) -> Unit,
        onFailed: () -> Unit,
    ) {
        // The null argument leaves the custom click handler unset.
        AdLoader.Builder(context, adUnit.adUnitId)
            .forCustomFormatAd(adUnit.templateId, { nativeAd ->
                val data = parseGamData(nativeAd)
                // Only an ad whose data parsed is handed on; the Ad then carries both the native
                // ad and its data.
                if (data != null) {
                    onLoaded(Ad(nativeAd, data))
                } else {
                    // The ad will never be shown, so it is destroyed before the failure is
                    // reported.
                    nativeAd.destroy()
                    onFailed()
                }
            }, null)
            .withAdListener(object : AdListener() {
                // The load error is wrapped in an exception only for the debug log; the caller
                // gets no detail, just onFailed.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.d(GoogleAdLoadException(error))
                    onFailed()
                }
            })
            .build()
            .loadAd(request)
    }
}
