package com.velvaren.syvazo.ads.gam

import android.content.Context
import com.velvaren.syvazo.domain.ads.gam.GoogleAdUnit
import com.velvaren.syvazo.domain.product.category.ProductCategory

/** The app's Google ad manager: sets the ad SDK up and loads the ad of a unit for a category's screen. */
interface AppGoogleAdManager {

    fun initialize()

    fun loadAd(
        context: Context,
        adUnit: GoogleAdUnit,
        category: ProductCategory?,
        onLoaded: (Ad) -> Unit,
        onFailed: () -> Unit,
    )
}
