/*
 * Starts a global Koin with menuModule and a module supplying the platform side. That side is the
 * real AndroidPlatformNotifications over the Robolectric context, mocks for night mode support and
 * the stored theme, and a relaxed SystemNavigator. The test reads AppSettingsViewModel's first
 * uiState and the dark mode sheet's option. Notifications are turned off in the shadow
 * NotificationManager before Koin starts, and tearDown stops the global Koin after each test.
 */
package com.velvaren.syvazo.menu.appsettings

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.androidplatformdevice.darkmode.NightModeOptionSupported
import com.velvaren.syvazo.common.darkmode.NightModeUserPreference
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.menu.appsettings.darkmode.AppDarkModeSheetViewModel
import com.velvaren.syvazo.menu.appsettings.darkmode.DarkModeSettingOption
import com.velvaren.syvazo.menu.appsettings.settings.AppSettingsViewModel
import com.velvaren.syvazo.menu.menuModule
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app settings view models come from `menuModule`: the chosen theme, the push switch as the system has it, the switch
 * opening the system's settings; the theme sheet starts on the stored option.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsThroughKoinTest {

    @After
    fun tearDown() {
        // startKoin fails if a global Koin is already running, so each test has to stop the one it
        // started.
        stopKoin()
    }

    @Test
    fun theSettingsShowTheChosenThemeAndPushStateAndTheSwitchOpensTheSystemSettings() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Set before the view model exists, so its first uiState already reads notifications as
        // off.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val system = mockk<SystemNavigator>(relaxed = true)
        val outside = module {
            single<Context> { context }
            single { AndroidPlatformDevice() }
            single { AndroidPlatformNotifications(get()) }
            // The stored preference is ENABLED, which appears both as the enabled label and as the
            // sheet's ENABLED option.
            single<NightModeOptionSupported> { mockk { every { isSupported() } returns true } }
            single<NightModeUserPreference> { mockk { every { get() } returns AppDarkModeType.ENABLED } }
            single<AppNavigator> { mockk(relaxed = true) }
            single { PanelActivityNavigator() }
            single { system }
        }
        val koin = startKoin { modules(menuModule, outside) }.koin

        val viewModel = koin.get<AppSettingsViewModel>()
        val state = viewModel.uiState.value
        assertEquals(Label.fromResource(R.string.common_enabled_label), state.darkThemeLabel)
        assertFalse(state.pushPermissionState.checked)
        assertEquals("Push notifications: Settings disable", state.pushPermissionLabel)
        // What is checked is the call on the mocked SystemNavigator, not a change in the switch
        // state.
        viewModel.onPushToggle()
        verify { system.openNotificationSettings() }
        assertEquals(DarkModeSettingOption.ENABLED, koin.get<AppDarkModeSheetViewModel>().darkModeOptionLiveData.value)
    }
}
