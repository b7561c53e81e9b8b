/*
 * Builds one Ad Manager request carrying custom targeting from the user's sign-in state and the
 * optional category. It then hands the request, the unit and both callbacks to the loader that
 * matches the unit's kind. The success and failure callbacks pass through unchanged.
 */
package com.velvaren.syvazo.ads.gam.loader

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.velvaren.syvazo.ads.gam.Ad
import com.velvaren.syvazo.ads.gam.targeting.CreateTargetingParameters
import com.velvaren.syvazo.domain.ads.gam.GoogleAdUnit
import com.velvaren.syvazo.domain.ads.gam.GoogleCustomNativeAdUnit
import com.velvaren.syvazo.domain.product.category.ProductCategory

/** Requests the ad of a unit, targeted by the user and the category, with the loader of its kind. */
class LoadAdUnit(
    private val createTargetingParameters: CreateTargetingParameters,
    private val loadCustomNativeFormatAd: LoadCustomNativeFormatAd,
) {
    fun load(
        adUnit: GoogleAdUnit,
        context: Context,
        category: ProductCategory?,
        onLoaded: (Ad) -> Unit,
        onFailed: () -> Unit,
    ) {
        // Each targeting pair becomes a custom targeting key. For example, a signed-in user on a
        // category screen adds signed_in=true and category=<category id>.
        val request = AdManagerAdRequest.Builder().apply {
            createTargetingParameters(category).forEach { (key, value) -> addCustomTargeting(key, value) }
        }.build()
        // Dispatches by the unit's kind. The custom native loader gets the same request and
        // callbacks.
        when (adUnit) {
            is GoogleCustomNativeAdUnit -> loadCustomNativeFormatAd(context, adUnit, request, onLoaded, onFailed)
        }
    }
}
