package com.velvaren.syvazo.permission

import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import org.koin.core.annotation.Singleton

@Singleton
class ModuleNavigator(
    navigator: PanelActivityNavigator,
    private val system: SystemNavigator
) : CustomizableNavigator(
    navigator = navigator
) {
    /**
     * Opens the general settings screen, not this app's settings page.
     */
    fun openSystemSettings() = system.openSettingsScreen()
}
