/*
 * Builds the preferences section, whose items depend on sign-in and device state read at build
 * time. Privacy settings always comes first. Marketing consents follows only for signed-in users,
 * the app theme item only when night mode is supported, and push notifications only when the
 * device supports them. The theme subtitle and the notification switch reflect the stored
 * night-mode preference and the notification-enabled status as they are when the item is built, so
 * they stay stale until the section is rebuilt.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.factory

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.androidplatformdevice.darkmode.NightModeOptionSupported
import com.velvaren.syvazo.common.darkmode.NightModeUserPreference
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsItem
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsNavigationTrailing
import com.velvaren.syvazo.menu.settings.viewmodel.model.SettingsSection
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import org.koin.core.annotation.Factory

@Factory
internal class SettingsPreferencesSectionFactory(
    private val device: AndroidPlatformDevice,
    private val nightModeOption: NightModeOptionSupported,
    private val nightModePreference: NightModeUserPreference,
    private val notifications: AndroidPlatformNotifications,
    private val resources: SettingsResources,
) {

    /**
     * Example: a signed-out user on a device with night-mode support but no push support gets two
     * items, privacy settings and app theme, in that order.
     */
    fun buildSection(isSignedIn: Boolean): SettingsSection {
        return SettingsSection(
            header = resources.secondaryLabel,
            items = buildList {
                add(privacySettingsItem())
                if (isSignedIn) add(marketingConsentsItem())
                if (nightModeOption.isSupported()) add(appThemeItem())
                if (device.supportsPushNotifications()) add(pushNotificationsItem())
            },
        )
    }

    /**
     * The privacy, marketing and theme items all use a Link trailing that carries
     * resources.contactEmailText.
     */
    fun privacySettingsItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.PRIVACY_SETTINGS,
        title = resources.titleLabel,
        trailing = SettingsNavigationTrailing.Link(resources.contactEmailText),
        action = SettingsAction.OnPrivacySettingsClicked,
    )

    fun marketingConsentsItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.MARKETING_CONSENTS,
        title = resources.homeLabel,
        trailing = SettingsNavigationTrailing.Link(resources.contactEmailText),
        action = SettingsAction.OnMarketingConsentsClicked,
    )

    /**
     * The subtitle comes from resources.getDarkModeLabel applied to nightModePreference.get(), so
     * it follows whichever mode is stored at build time.
     */
    fun appThemeItem() = SettingsItem.DefaultNavigationItem(
        id = SettingsItemIds.APP_THEME,
        title = resources.helpLabel,
        subtitle = resources.getDarkModeLabel(nightModePreference.get()),
        trailing = SettingsNavigationTrailing.Link(resources.contactEmailText),
        action = SettingsAction.OnAppThemeClicked,
    )

    fun pushNotificationsItem(): SettingsItem.DefaultNavigationItem {
        // The status is read once and feeds both the switch's checked flag and its state
        // description, so the two always agree.
        val enabled = notifications.areNotificationsEnabled()
        return SettingsItem.DefaultNavigationItem(
            id = SettingsItemIds.PUSH_NOTIFICATIONS,
            title = resources.legalLabel,
            trailing = SettingsNavigationTrailing.Switch(
                switchUiState = SwitchUiState(checked = enabled),
                stateDescription = resources.getToggleStatus(enabled),
            ),
            action = SettingsAction.OnPushNotificationsToggled,
        )
    }
}
