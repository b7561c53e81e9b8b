package com.velvaren.syvazo.menu.appsettings.settings

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.androidplatformdevice.darkmode.NightModeOptionSupported
import com.velvaren.syvazo.common.darkmode.NightModeUserPreference
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

/**
 * Builds the app settings state from the device as it is now: the push row where the device takes
 * push notifications, the theme row where night mode can be chosen; the regulations row always.
 */
class AppSettingsUiFactory(
    private val device: AndroidPlatformDevice,
    private val nightModeOption: NightModeOptionSupported,
    private val nightModePreference: NightModeUserPreference,
    private val notifications: AndroidPlatformNotifications,
    private val resources: AppSettingsResources,
) {
    fun create(): AppSettingsUiState {
        val pushEnabled = notifications.areNotificationsEnabled()
        val showDarkTheme = nightModeOption.isSupported()
        return AppSettingsUiState(
            isShowingPushPermissionItem = device.supportsPushNotifications(),
            pushPermissionLabel = resources.getPushPermissionLabel(pushEnabled),
            pushPermissionState = SwitchUiState(checked = pushEnabled),
            isShowingDarkThemeItem = showDarkTheme,
            darkThemeLabel = if (showDarkTheme) resources.getDarkModeLabel(nightModePreference.get()) else Label.empty(),
            isShowingRegulationsItem = true,
        )
    }
}
