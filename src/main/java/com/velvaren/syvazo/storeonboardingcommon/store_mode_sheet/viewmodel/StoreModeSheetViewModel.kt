package com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.store.StoreName
import com.velvaren.syvazo.domain.store.onboarding.analytics.BottomSheetEnterSource
import com.velvaren.syvazo.platformanalytics.StoreModeAnalytics
import com.velvaren.syvazo.storeonboardingcommon.store_mode_sheet.view.StoreModeSheetArgs

/**
 * The sheet shown near a store-mode store: it names the store and starts the store-mode
 * onboarding for it, entered from the bottom sheet.
 */
class StoreModeSheetViewModel(
    private val sheetArgs: StoreModeSheetArgs,
    private val navigator: AppNavigator,
    private val storeModeAnalytics: StoreModeAnalytics
) : ViewModel() {

    val storeName: StoreName = sheetArgs.storeLocation.name

    init {
        storeModeAnalytics.trackStoreModeShown()
    }

    fun onStartStoreModeClicked() {
        storeModeAnalytics.trackStoreModeButtonClicked(BottomSheetEnterSource)
        navigator.openStoreModeOnboarding(BottomSheetEnterSource, sheetArgs.storeLocation)
    }
}
