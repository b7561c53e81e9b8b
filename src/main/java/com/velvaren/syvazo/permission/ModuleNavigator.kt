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
     * Opens the system's notification settings for this app, where notifications are turned on.
     */
    fun openSystemSettings() = system.openNotificationSettings()
}
