/*
 * Registers the Koin definitions for the Google ad manager and its loaders; adsModule includes
 * this module. LoadAdUnit, LoadCustomNativeFormatAd and DisplayUiStateFactory are created anew on
 * every injection.
 */
package com.velvaren.syvazo.ads

import com.velvaren.syvazo.ads.gam.AppGoogleAdManager
import com.velvaren.syvazo.ads.gam.SyvaZoGoogleAdManager
import com.velvaren.syvazo.ads.gam.loader.LoadAdUnit
import com.velvaren.syvazo.ads.gam.loader.LoadCustomNativeFormatAd
import com.velvaren.syvazo.ads.gam.view.uistate.DisplayUiStateFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module

val flavorAdsModule = module {

    // single keeps one shared instance, and bind also exposes it under the AppGoogleAdManager
    // type.
    single {
        SyvaZoGoogleAdManager(context = androidApplication(), loadAdUnit = get())
    } bind AppGoogleAdManager::class

    factory {
        LoadAdUnit(
            createTargetingParameters = get(),
            loadCustomNativeFormatAd = get()
        )
    }

    factory {
        LoadCustomNativeFormatAd(
            parseGamData = get()
        )
    }

    factory {
        DisplayUiStateFactory(
            appNavigator = get(),
            analytics = get()
        )
    }
}
