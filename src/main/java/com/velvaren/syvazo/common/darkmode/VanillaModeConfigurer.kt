/*
 * Turns the stored user preference into concrete night modes and applies them through
 * NightModeConfigurer. Remote config's dark-mode switch and the Android version can override the
 * preference with forced light mode. Otherwise the preference is mapped twice, once to AppCompat
 * constants and once to UiModeManager constants, and the resulting enabled state is recorded on
 * the context wrapper.
 */
package com.velvaren.syvazo.common.darkmode

import android.app.UiModeManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import org.koin.core.annotation.Factory

@Factory(binds = [AppModeConfigurer::class])
class VanillaModeConfigurer(
    private val nightModeConfigurer: NightModeConfigurer,
    private val nightModePreference: NightModeUserPreference,
    private val nightModeState: NightModeState,
    private val remoteConfigDataHolder: RemoteConfigDataHolder,
    private val wrapper: ApplicationContextWrapper
) : AppModeConfigurer {

    override fun apply() {
        when {
            // On API 29+ with dark mode disabled remotely, light is forced; below 29 light is
            // forced unconditionally, so the else branch only runs on 29+ with dark mode allowed.
            isAndroidQOrLater() && isRemoteNightModeEnabled() -> {
                applyModes(
                    applicationMode = MODE_NIGHT_NO,
                    defaultMode = MODE_NIGHT_NO
                )
            }
            isBeforeAndroidQ() -> {
                applyModes(
                    applicationMode = MODE_NIGHT_NO,
                    defaultMode = MODE_NIGHT_NO
                )
            }
            else -> {
                applyModes(
                    applicationMode = getApplicationMode(),
                    defaultMode = getDefaultMode()
                )
                // Only this branch records the enabled flag on the wrapper; the forced-light
                // branches leave it as it was.
                wrapper.setNightModeEnabled(nightModeState.isEnabled())
            }
        }
    }

    fun getDefaultMode(): Int {
        return when (nightModePreference.get()) {
            AppDarkModeType.AUTOMATIC -> MODE_NIGHT_FOLLOW_SYSTEM
            AppDarkModeType.ENABLED -> MODE_NIGHT_YES
            AppDarkModeType.DISABLED -> MODE_NIGHT_NO
        }
    }

    /**
     * Same preference as getDefaultMode but in UiModeManager constants, so ENABLED gives
     * UiModeManager.MODE_NIGHT_YES for the platform call.
     */
    fun getApplicationMode(): Int {
        return when (nightModePreference.get()) {
            AppDarkModeType.AUTOMATIC -> UiModeManager.MODE_NIGHT_AUTO
            AppDarkModeType.ENABLED -> UiModeManager.MODE_NIGHT_YES
            AppDarkModeType.DISABLED -> UiModeManager.MODE_NIGHT_NO
        }
    }

    fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= 29

    fun isBeforeAndroidQ(): Boolean = Build.VERSION.SDK_INT < 29

    fun isRemoteNightModeEnabled() = remoteConfigDataHolder.isDarkModeDisabled()

    fun applyModes(defaultMode: Int, applicationMode: Int) {
        nightModeConfigurer.applyNightMode(
            applicationMode = applicationMode,
            defaultMode = defaultMode
        )
    }
}
