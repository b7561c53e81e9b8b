package com.velvaren.syvazo.common.view.navigation.panel.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.platformanalytics.ScanCodeAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder

/** The code scanner button of a toolbar panel: its navigator, analytics and remote settings. */
class ScannerToolbarController(
    private val appNavigator: AppNavigator,
    private val scanCodeAnalytics: ScanCodeAnalytics,
    private val remoteConfig: RemoteConfigDataHolder,
)
